/*
 * Bundles many small one-argument functions into one Function1 class, with the behaviour picked by
 * a byte id fixed at construction. invoke switches on that id, casts the argument to the type that
 * branch expects and returns the result as Object, often Unit for builder steps. The branches map
 * traceability void responses and failures to outcomes or error messages, read rows from
 * SqlStatement, reshape pairs and map entries, build UTC offset formats, and convert between
 * float, int, dp and vector wrappers. The offset-format branches nest further instances: ids 16
 * and 18 create ids 19 and 20, which in turn create 13, 21 and 14.
 */
package unnamed;

import com.dorlelia.pos.R;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.dataservices.BiotrackTracabilityDeliveryVoidResponse;
import com.dorlelia.pos.models.traceability.CovaTraceabilityVoidDeliveryFailure;
import com.dorlelia.pos.models.traceability.CovaTraceabilityVoidSaleFailure;
import com.dorlelia.pos.models.traceability.TraceabilityErrorMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.builders.SetBuilder;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CaseDispatchLambda implements Function1 {
    /**
     * Set once in the constructor and never changed, it alone decides which branch invoke runs;
     * any value without its own case, negative bytes included, falls to the default branch.
     */
    public final byte caseId;

    public CaseDispatchLambda(byte b) {
        this.caseId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to its own expected type, so passing an argument of another type
        // raises ClassCastException; the getClass() calls after many casts throw
        // NullPointerException on a null argument before any work is done.
        byte caseId = this.caseId;
        Object result = null;
        // fallback stays false throughout, so the conditional returns in cases 5 and 23 answer
        // strictly true or false.
        boolean fallback = false;
        switch (caseId) {
            case 0: {
                BiotrackTracabilityDeliveryVoidResponse response = (BiotrackTracabilityDeliveryVoidResponse) obj;
                response.getClass();
                Outcome outcome;
                // A successful response becomes OutcomeSuccess carrying Unit; otherwise the
                // response message becomes the error list of a traceability failure.
                if (response.isSuccess()) {
                    Unit unit = Unit.INSTANCE;
                    outcome = new OutcomeSuccess(unit);
                } else {
                    String message = response.getMessage();
                    String errorMessage;
                    // A null, empty or whitespace-only message yields no error text, e.g. message
                    // "  " leads to an empty error list, while a real message gives a one-element
                    // list.
                    if (message != null && !StringsKt.isBlank(message)) {
                        errorMessage = TraceabilityErrorMessage.constructor_impl(response.getMessage());
                    } else {
                        errorMessage = null;
                    }
                    // result is still null at this point, so listOfNotNull drops it and the list
                    // holds at most one boxed message.
                    List errors = ListFactories.listOfNotNull(errorMessage != null ? TraceabilityErrorMessage.box_impl(errorMessage) : result);
                    CovaTraceabilityVoidDeliveryFailure.TraceabilityError error = new CovaTraceabilityVoidDeliveryFailure.TraceabilityError(errors);
                    outcome = new OutcomeFailure(error);
                }
                return outcome;
            }
            case 1: {
                CovaTraceabilityVoidSaleFailure failure = (CovaTraceabilityVoidSaleFailure) obj;
                failure.getClass();
                // Deserialization, connection and timeout failures are singletons matched with
                // equals, each mapped to its own localized text; every branch of this case uses
                // the same title resource.
                if (failure.equals(CovaTraceabilityVoidSaleFailure.DeserializationFailure.INSTANCE)) {
                    String text = POSApplication.getInstance().getString(R.string.deserializationFailed);
                    text.getClass();
                    int titleRes = R.string.sales_unable_to_void_sale_in_biotrack;
                    result = new VoidErrorMessage(text, titleRes);
                } else if (failure.equals(CovaTraceabilityVoidSaleFailure.NoConnection.INSTANCE)) {
                    String text = POSApplication.getInstance().getString(R.string.offline_network_error);
                    text.getClass();
                    int titleRes = R.string.sales_unable_to_void_sale_in_biotrack;
                    result = new VoidErrorMessage(text, titleRes);
                } else if (failure.equals(CovaTraceabilityVoidSaleFailure.Timeout.INSTANCE)) {
                    String text = POSApplication.getInstance().getString(R.string.all_timeout);
                    text.getClass();
                    int titleRes = R.string.sales_unable_to_void_sale_in_biotrack;
                    result = new VoidErrorMessage(text, titleRes);
                } else if (failure instanceof CovaTraceabilityVoidSaleFailure.TraceabilityError) {
                    CovaTraceabilityVoidSaleFailure.TraceabilityError error = (CovaTraceabilityVoidSaleFailure.TraceabilityError) failure;
                    String text;
                    // With errors present, their texts are joined with a comma and no prefix,
                    // suffix or limit, e.g. ["A", "B"] gives "A,B"; an empty list falls back to
                    // the title string as the body text.
                    if (!error.getErrors().isEmpty()) {
                        Iterable errors = error.getErrors();
                        // collectionSizeOrDefault sizes the list from the error count, using 10
                        // only when the iterable's size is not known.
                        int capacity = CollectionsKt.collectionSizeOrDefault(errors, 10);
                        ArrayList messages = new ArrayList<>(capacity);
                        for (TraceabilityErrorMessage message : (Iterable<TraceabilityErrorMessage>) errors) {
                            messages.add(message.unbox_impl());
                        }
                        text = kotlin.collections.CollectionsKt.joinToString(messages, ",", "", "", -1, "...", null);
                    } else {
                        text = POSApplication.getInstance().getString(R.string.sales_unable_to_void_sale_in_biotrack);
                        text.getClass();
                    }
                    int titleRes = R.string.sales_unable_to_void_sale_in_biotrack;
                    result = new VoidErrorMessage(text, titleRes);
                } else {
                    WhenBranches.noBranchMatched();
                }
                return result;
            }
            case 2: {
                // Mirrors case 1 branch for branch, with the same texts and title, but for
                // delivery void failures.
                CovaTraceabilityVoidDeliveryFailure failure = (CovaTraceabilityVoidDeliveryFailure) obj;
                failure.getClass();
                if (failure.equals(CovaTraceabilityVoidDeliveryFailure.DeserializationFailure.INSTANCE)) {
                    String text = POSApplication.getInstance().getString(R.string.deserializationFailed);
                    text.getClass();
                    int titleRes = R.string.sales_unable_to_void_sale_in_biotrack;
                    result = new VoidErrorMessage(text, titleRes);
                } else if (failure.equals(CovaTraceabilityVoidDeliveryFailure.NoConnection.INSTANCE)) {
                    String text = POSApplication.getInstance().getString(R.string.offline_network_error);
                    text.getClass();
                    int titleRes = R.string.sales_unable_to_void_sale_in_biotrack;
                    result = new VoidErrorMessage(text, titleRes);
                } else if (failure.equals(CovaTraceabilityVoidDeliveryFailure.Timeout.INSTANCE)) {
                    String text = POSApplication.getInstance().getString(R.string.all_timeout);
                    text.getClass();
                    int titleRes = R.string.sales_unable_to_void_sale_in_biotrack;
                    result = new VoidErrorMessage(text, titleRes);
                } else if (failure instanceof CovaTraceabilityVoidDeliveryFailure.TraceabilityError) {
                    CovaTraceabilityVoidDeliveryFailure.TraceabilityError error = (CovaTraceabilityVoidDeliveryFailure.TraceabilityError) failure;
                    String text;
                    if (!error.getErrors().isEmpty()) {
                        Iterable errors = error.getErrors();
                        int capacity = CollectionsKt.collectionSizeOrDefault(errors, 10);
                        ArrayList messages = new ArrayList<>(capacity);
                        for (TraceabilityErrorMessage message : (Iterable<TraceabilityErrorMessage>) errors) {
                            messages.add(message.unbox_impl());
                        }
                        text = kotlin.collections.CollectionsKt.joinToString(messages, ",", "", "", -1, "...", null);
                    } else {
                        text = POSApplication.getInstance().getString(R.string.sales_unable_to_void_sale_in_biotrack);
                        text.getClass();
                    }
                    int titleRes = R.string.sales_unable_to_void_sale_in_biotrack;
                    result = new VoidErrorMessage(text, titleRes);
                } else {
                    WhenBranches.noBranchMatched();
                }
                return result;
            }
            case 3: {
                String text = (String) obj;
                TextFilter.Companion companion = TextFilter.Companion;
                // Answers false for any string argument.
                return Boolean.FALSE;
            }
            case 4: {
                SqlStatement statement = (SqlStatement) obj;
                statement.getClass();
                // Advances the statement by one row and returns the boolean step result boxed,
                // telling the caller whether a row was available.
                return statement.step();
            }
            case 5: {
                FeatureState state = (FeatureState) obj;
                // True only when the feature is both available and enabled; either flag false
                // gives false.
                return state.isAvailable && state.isEnabled ? true : fallback;
            }
            case 6: {
                androidx.compose.animation.core.g animation = (androidx.compose.animation.core.g) obj;
                // The duration is read before and after notifying the callback, and only a
                // difference between the two readings leads to the seek and duration handling
                // below.
                long previousDuration = animation.f_3;
                AnimationCallback callback = animation.h_2;
                if (callback != null) {
                    callback.onStateChanged(animation, androidx.compose.animation.core.h.a, animation.g);
                }
                long currentDuration = animation.f_3;
                if (previousDuration != currentDuration) {
                    SeekProgress seek = animation.o;
                    if (seek != null) {
                        // With a seek in progress whose start offset now lies past the new
                        // duration, h() is called; otherwise the seek takes the new duration and,
                        // without a target spec, recomputes its remaining time from progress, e.g.
                        // progress 0.25 and duration 1,000,000,000 ns give 750,000,000 ns
                        // remaining.
                        if (seek.startOffsetNanos > currentDuration) {
                            animation.h();
                        } else {
                            seek.durationNanos = currentDuration;
                            if (seek.targetSpec == null) {
                                seek.remainingNanos = Rounding.roundToLong((1.0 - seek.progress.get(0)) * animation.f_3);
                            }
                        }
                    } else if (currentDuration != 0L) {
                        animation.m();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Replaces the entry's list of pairs by the list of their first elements in the
                // same order and pairs it with the unchanged key, e.g. key K with [(a,1),(b,2)]
                // gives (K,[a,b]); each first must be a StringId or the cast fails.
                Iterable pairs = (Iterable) entry.getValue();
                int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                ArrayList firsts = new ArrayList<>(capacity);
                for (Pair pair : (Iterable<Pair>) pairs) {
                    StringId first = (StringId) pair.getFirst();
                    String firstValue = first.value;
                    firsts.add(first);
                }
                Object key = entry.getKey();
                return new Pair<>(key, firsts);
            }
            case 8: {
                SqlStatement statement = (SqlStatement) obj;
                statement.getClass();
                // Reads column 0 of every row as an int into a set, so duplicate ids appear once
                // and an empty result gives an empty set; the int cast keeps only the low 32 bits
                // of larger longs.
                SetBuilder ids = new SetBuilder<>();
                while (statement.step()) {
                    ids.add((int) statement.getLong(0));
                }
                return ids.build();
            }
            case 9: {
                Pair pair = (Pair) obj;
                pair.getClass();
                // Expects a pair of UuidId and StringId and unwraps both; case 10 does the same
                // but builds an IdLabelEntry.
                Uuid id = ((UuidId) pair.getFirst()).value;
                String label = ((StringId) pair.getSecond()).value;
                return new IdLabelPair(id, label);
            }
            case 10: {
                Pair pair = (Pair) obj;
                pair.getClass();
                Uuid id = ((UuidId) pair.getFirst()).value;
                String label = ((StringId) pair.getSecond()).value;
                return new IdLabelEntry(id, label);
            }
            case 11: {
                androidx.camera.core.i image = (androidx.camera.core.i) obj;
                CameraAccessors accessors = CameraAccessors.INSTANCE;
                image.getClass();
                return image.h;
            }
            case 12: {
                Byte value = (Byte) obj;
                value.byteValue();
                int marker = com.dorlelia.pos.utilities.HexFormatter.initMarker;
                // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 13: {
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                // Adds ':' then the offset seconds; case 19 nests this inside an optional section,
                // so seconds only appear together with their separator.
                FormatBuilderDsl.appendChar(builder, ':');
                OffsetFieldDsl.offsetSecondsOfMinute(builder);
                return Unit.INSTANCE;
            }
            case 14: {
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                // Seconds with no separator, nested by case 21 for the compact layout.
                OffsetFieldDsl.offsetSecondsOfMinute(builder);
                return Unit.INSTANCE;
            }
            case 15: {
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                // Appends the literal "z"; case 17 does exactly the same.
                LiteralDsl.appendLiteral(builder, "z");
                return Unit.INSTANCE;
            }
            case 16: {
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                // Wraps the colon-separated layout of case 19 in an optional section with "Z" as
                // that section's alternative text; case 18 does the same for the compact layout of
                // case 20.
                FormatBuilderDsl.optional(builder, "Z", new CaseDispatchLambda((byte) 19));
                return Unit.INSTANCE;
            }
            case 17: {
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                LiteralDsl.appendLiteral(builder, "z");
                return Unit.INSTANCE;
            }
            case 18: {
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                FormatBuilderDsl.optional(builder, "Z", new CaseDispatchLambda((byte) 20));
                return Unit.INSTANCE;
            }
            case 19: {
                // hours, ':' minutes, then optional ':' seconds
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                OffsetFieldDsl.offsetHours(builder);
                FormatBuilderDsl.appendChar(builder, ':');
                OffsetFieldDsl.offsetMinutesOfHour(builder);
                FormatBuilderDsl.optional(builder, "", new CaseDispatchLambda((byte) 13));
                return Unit.INSTANCE;
            }
            case 20: {
                // hours, then optional minutes and seconds without separators
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                OffsetFieldDsl.offsetHours(builder);
                FormatBuilderDsl.optional(builder, "", new CaseDispatchLambda((byte) 21));
                return Unit.INSTANCE;
            }
            case 21: {
                OffsetFormatBuilder builder = (OffsetFormatBuilder) obj;
                builder.getClass();
                OffsetFieldDsl.offsetMinutesOfHour(builder);
                // Seconds sit inside the optional minutes section, so they can only appear when
                // minutes do.
                FormatBuilderDsl.optional(builder, "", new CaseDispatchLambda((byte) 14));
                return Unit.INSTANCE;
            }
            case 22: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Keeps the entry only when its key and the key's value are non-null, returning a
                // pair of a fresh KeyName and the same value; otherwise result is still null and
                // null is returned.
                KeyName key = (KeyName) entry.getKey();
                String name;
                if (key != null) {
                    name = key.value;
                } else {
                    name = null;
                }
                if (name != null) {
                    KeyName keyName = new KeyName(name);
                    Object value = entry.getValue();
                    result = new Pair<>(keyName, value);
                }
                return result;
            }
            case 23: {
                Pair pair = (Pair) obj;
                pair.getClass();
                String name = ((KeyName) pair.component1()).value;
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = ((DecimalValue) pair.component2()).value;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                // True only for amounts strictly above zero: 0 gives false, 0.01 gives true and
                // any negative amount gives false; the key name plays no part in the answer.
                return amount.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) > 0 ? true : fallback;
            }
            case 24: {
                float floatValue = (Float) obj;
                return new FloatVector1(floatValue);
            }
            case 25: {
                // Widening int to float rounds beyond 2^24, e.g. 16777217 becomes 16777216.0.
                float asFloat = ((Integer) obj).intValue();
                return new FloatVector1(asFloat);
            }
            case 26:
                // The cast truncates toward zero, e.g. 2.9 gives 2 and -2.9 gives -2; NaN gives 0
                // and values beyond int range clamp to its limits.
                return (int) ((FloatVector1) obj).value;
            case 27: {
                // Cases 27 and 28 move the same float between DpValue and FloatVector1 without
                // scaling, so each undoes the other.
                float dp = ((DpValue) obj).value;
                return new FloatVector1(dp);
            }
            case 28: {
                float vectorValue = ((FloatVector1) obj).value;
                return new DpValue(vectorValue);
            }
            default: {
                // Unpacks the two floats stored in the high and low 32 bits.
                DpOffsetValue offset = (DpOffsetValue) obj;
                // For example, a packed value of 0x3F80000040000000 gives x 1.0 and y 2.0.
                float x = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                DpValueCompanion dpCompanion = DpValue.Companion;
                float y = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL));
                return new FloatVector2(x, y);
            }
        }
    }
}
