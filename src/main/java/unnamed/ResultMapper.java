package unnamed;

import com.dorlelia.pos.R;
import android.util.Log;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.models.PSG.GiftCardResponse;
import com.dorlelia.pos.models.PSG.GiftCardResult;
import com.dorlelia.pos.models.PSG.ReceiptLine;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.utilities.networking.RequestFailure;

import java.util.Collections;
import java.util.Objects;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function whose behaviour is chosen by kind; the argument is cast according to that kind.
 */
public final class ResultMapper implements Function1 {
    public final byte kind;

    public ResultMapper(byte b) {
        this.kind = b;
    }

    public ResultMapper(Object obj, byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // These defaults are shared across branches. Several visibility-style branches return
        // either 0 or 4.
        boolean z2 = true;
        int i = 4;
        Object result = null;
        int i2 = 0;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                String str2 = CameraControlLog.TAG;
                // Kinds 0 and 1 only log completion at debug level and ignore the throwable.
                if (CxcpLog.isDebugLoggable("CXCP")) {
                    Log.d(CameraControlLog.TAG, "setTorchIfRequired: torch control completed");
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                String str3 = CameraControlLog.TAG;
                if (CxcpLog.isDebugLoggable("CXCP")) {
                    Log.d(CameraControlLog.TAG, "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return Unit.INSTANCE;
            case 2:
                LayoutMeasureScope.Event2 event = (LayoutMeasureScope.Event2) obj;
                return Unit.INSTANCE;
            case 3:
                LayoutMeasureScope.Event2 event2 = (LayoutMeasureScope.Event2) obj;
                return Unit.INSTANCE;
            case 4:
                ResultEvent resultEvent = (ResultEvent) obj;
                return Unit.INSTANCE;
            case 5:
                ResultEvent resultEvent2 = (ResultEvent) obj;
                return Unit.INSTANCE;
            case 6:
                FlaggedValue flaggedValue = (FlaggedValue) obj;
                return Unit.INSTANCE;
            case 7:
                Pair pair = (Pair) obj;
                int screenId = FeatureScreen.screenId;
                pair.getClass();
                return (String) pair.getFirst();
            case 8:
                EmptyCreationExtras creationExtras = (EmptyCreationExtras) obj;
                int screenId2 = FeatureScreen.screenId;
                creationExtras.getClass();
                return new FeatureScreen.ScreenModel();
            case 9:
                // A timeout with a null message maps to an empty string. Any failure type not
                // listed ends in noWhenBranchMatched.
                RequestFailure requestFailure = (RequestFailure) obj;
                requestFailure.getClass();
                if (requestFailure instanceof DeserializationFailure) {
                    result = ((DeserializationFailure) requestFailure).message;
                } else if (requestFailure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
                    result = "No Network Connection";
                } else if (requestFailure instanceof NetworkTimeout) {
                    result = ((NetworkTimeout) requestFailure).message;
                    if (result == null) {
                        result = "";
                    }
                } else if (requestFailure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
                    result = "Timeout";
                } else {
                    Unreachable.noWhenBranchMatched();
                }
                return result;
            case 10:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                String str5 = (String) pair2.component1();
                Receipt receipt = (Receipt) pair2.component2();
                if (str5 == null) {
                    str5 = "";
                }
                return new NamedReceipt(receipt, str5);
            case 11:
                ItemWrapper itemWrapper = (ItemWrapper) obj;
                itemWrapper.getClass();
                return itemWrapper.value;
            case 12:
                ReceiptLine receiptLine = (ReceiptLine) obj;
                receiptLine.getClass();
                return receiptLine.getMessage();
            case 13:
                Resource resource = (Resource) obj;
                resource.getClass();
                GiftCardResponse giftCardResponse = (GiftCardResponse) resource.getValue();
                // True only for a present response whose result is Successful and that is not the
                // default response. A null value short-circuits before isDefaultGiftCardResponse
                // is called.
                if ((giftCardResponse != null ? giftCardResponse.getGiftCardResult() : null) != GiftCardResult.Successful || ((GiftCardResponse) resource.getValue()).isDefaultGiftCardResponse()) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 14:
                String str6 = (String) obj;
                if (str6 == null || str6.length() <= 0) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 15:
                // Kind 15 gives 0 while loading and 4 otherwise; kind 16 is the inverse.
                return Integer.valueOf(((Resource) obj).getStatus() == ResourceStatus.Loading ? 0 : i);
            case 16:
                return Integer.valueOf(((Resource) obj).getStatus() != ResourceStatus.Loading ? 0 : i);
            case 17:
                // Gives 0 when the status is Fail or the result is Error, and 4 otherwise,
                // including for a null response.
                Resource resource2 = (Resource) obj;
                if (resource2.getStatus() != ResourceStatus.Fail) {
                    GiftCardResponse giftCardResponse2 = (GiftCardResponse) resource2.getValue();
                    if ((giftCardResponse2 != null ? giftCardResponse2.getGiftCardResult() : null) == GiftCardResult.Error) {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                return Integer.valueOf(i);
            case 18:
                GiftCardResponse giftCardResponse3 = (GiftCardResponse) ((Resource) obj).getValue();
                String errorText = "";
                // The message is returned only for an Error result. Any other result, or a null
                // message, yields an empty string.
                if ((giftCardResponse3 != null ? giftCardResponse3.getGiftCardResult() : null) == GiftCardResult.Error && giftCardResponse3 != null) {
                    String errorMessage = giftCardResponse3.getErrorMessage();
                    if (errorMessage != null) {
                        errorText = errorMessage;
                    }
                }
                return errorText;
            case 19:
                Resource resource5 = (Resource) obj;
                GiftCardResponse giftCardResponse4 = (GiftCardResponse) resource5.getValue();
                // Gives 0 exactly when kind 13 would give true, and 4 otherwise.
                if ((giftCardResponse4 != null ? giftCardResponse4.getGiftCardResult() : null) != GiftCardResult.Successful || ((GiftCardResponse) resource5.getValue()).isDefaultGiftCardResponse()) {
                    i2 = 4;
                }
                return Integer.valueOf(i2);
            case 20:
                Resource resource6 = (Resource) obj;
                GiftCardResult giftCardResult = null;
                // A null resource or response yields an empty string rather than failing.
                if (resource6 != null) {
                    GiftCardResponse giftCardResponse5 = (GiftCardResponse) resource6.getValue();
                    if (giftCardResponse5 != null) {
                        giftCardResult = giftCardResponse5.getGiftCardResult();
                    }
                }
                if (giftCardResult != GiftCardResult.Successful) {
                    return "";
                }
                NoOpSingleton noOpSingleton = NoOpSingleton.INSTANCE;
                String string = POSApplication.getInstance().getString(R.string.gift_card_balance);
                string.getClass();
                return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", ((GiftCardResponse) resource6.getValue()).getCardBalance())}, 1));
            case 21:
                MappedValue mappedValue = (MappedValue) obj;
                mappedValue.getClass();
                return mappedValue;
            case 22:
                // All listeners run on the calling thread while Clock.LOCK is held. The count is
                // read once before the loop.
                synchronized (Clock.LOCK) {
                    List listeners = Clock.listeners;
                    int size = listeners.size();
                    for (; i2 < size; i2++) {
                        ((Function1) listeners.get(i2)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 23:
                ProductFull productFull = (ProductFull) obj;
                productFull.getClass();
                ProductKind productKind = productFull.productKind;
                Outcome checked;
                // Only the two checked kinds are validated; every other listed kind passes
                // straight through. Any validation failure becomes ProductCheckFailed, and the
                // validation's own value is dropped.
                if (Intrinsics.areEqual(productKind, ProductKind.CheckedStandard.INSTANCE)) {
                    checked = ProductChecks.validate(productFull);
                } else if (Intrinsics.areEqual(productKind, ProductKind.CheckedAlternate.INSTANCE)) {
                    checked = ProductChecks.validate(productFull);
                } else if (Intrinsics.areEqual(productKind, ProductKind.UncheckedStandard.INSTANCE)) {
                    checked = new Success(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(productKind, ProductKind.UncheckedAlternate.INSTANCE)) {
                    checked = new Success(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(productKind, ProductKind.UncheckedBasic.INSTANCE)) {
                    checked = new Success(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(productKind, ProductKind.UncheckedExtended.INSTANCE)) {
                    checked = new Success(Unit.INSTANCE);
                } else {
                    if (!Intrinsics.areEqual(productKind, ProductKind.UncheckedOther.INSTANCE)) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    checked = new Success(Unit.INSTANCE);
                }
                Outcome withProduct;
                if (checked instanceof Success) {
                    withProduct = new Success(productFull);
                } else {
                    if (!(checked instanceof Failure)) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    withProduct = new Failure(((Failure) checked).value);
                }
                if (withProduct instanceof Success) {
                    result = new Success(((Success) withProduct).value);
                } else if (withProduct instanceof Failure) {
                    result = new Failure(AddLineItemError.ProductCheckFailed.INSTANCE);
                } else {
                    Unreachable.noWhenBranchMatched();
                }
                return result;
            case 24:
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                TextValue textValue = HeartbeatBuffer.COUNT_KEY;
                Map entries = mutablePreferences.asMap();
                Map map = mutablePreferences.preferencesMap;
                long j = 0;
                // Each set-valued entry is either reduced to today's date, when it contains that
                // date, or removed. The number kept is stored under COUNT_KEY, and the key is
                // removed when that number is zero. Example: three entries, two holding today's
                // date, store a count of 2.
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    TextValue textValue2 = (TextValue) entry.getKey();
                    Set set = (Set) entry.getValue();
                    String currentDate = HeartbeatBuffer.dateString(System.currentTimeMillis());
                    if (!set.contains(currentDate)) {
                        textValue2.getClass();
                        mutablePreferences.checkMutable();
                        map.remove(textValue2);
                        continue;
                    }
                    Object[] objArr = {currentDate};
                    HashSet hashSet = new HashSet(1);
                    Object obj3 = objArr[0];
                    Objects.requireNonNull(obj3);
                    if (!hashSet.add(obj3)) {
                        Unreachable.illegalState(TextConcat.concat(obj3, "duplicate element: "));
                        return null;
                    }
                    mutablePreferences.set(textValue2, Collections.unmodifiableSet(hashSet));
                    j++;
                }
                if (j == 0) {
                    textValue.getClass();
                    mutablePreferences.checkMutable();
                    map.remove(textValue);
                } else {
                    mutablePreferences.set(textValue, Long.valueOf(j));
                }
                return null;
            case 26:
                LayoutMeasureScope.Event2 event3 = (LayoutMeasureScope.Event2) obj;
                PlaceholderValue placeholderValue = PlaceholderValue.INSTANCE;
                return Unit.INSTANCE;
            case 27:
                // Kinds 27 and 28 match only '-'. The default branch matches 'T' or 't'.
                if (((Character) obj).charValue() != '-') {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 28:
                if (((Character) obj).charValue() != '-') {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            default:
                char charValue = ((Character) obj).charValue();
                if (charValue != 'T' && charValue != 't') {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
        }
    }
}
