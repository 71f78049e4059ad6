/*
 * Static helpers with no shared state, loosely grouped by concern. The text helpers pack a start
 * and an end index into one long, with the start in the high half and the end in the low half, and
 * clamp such ranges. Other text helpers find the next or previous character boundary: they try
 * loaded emoji support first and fall back to a character BreakIterator. The Compose helpers push
 * values and callbacks into a ComposerImpl; updateValue applies its setter only on insertion or
 * when the remembered value changes. The Bundle readers report absent keys through
 * NodeInvalidator.throwMissingSavedState, and the rest set camera2 capture-request options or pick
 * a credential-specific zza call by credential type.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zzc;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.time.Instant;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public abstract class CharIndexes {
    /**
     * Composable row that records which arguments changed. It then either emits a themed
     * ContentLambda built from both strings and the callback, or skips its group when
     * shouldExecute declines.
     */
    public static final void LabeledActionRow(String str, String str2, Function0 noArgFunction, Composer valueChecker, int i) {
        str.getClass();
        noArgFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) valueChecker;
        composerImpl.startRestartGroup(1998455214);
        // Collect the changed flags of each argument unless the caller already supplied them.
        int i2 = i;
        // The composer is asked about str only when the caller left this argument's flag bits
        // empty; the changed or unchanged bit for that slot is then added to the flags.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        int i3 = i2 | 384;
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(noArgFunction) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            ContentLambda contentLambda = new ContentLambda(str2, noArgFunction, str, (byte) 17);
            TypographyTokens.wrapWithTheme(AmountDistributor.wrapLambda(807342453, contentLambda, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a handle, the RestartableLambda stored in it captures the
        // same arguments, so this row can be recomposed by itself.
        Disposable disposable = composerImpl.endRestartGroup();
        if (disposable != null) {
            disposable.block = new RestartableLambda(str, str2, noArgFunction, i, (byte) 17);
        }
    }

    /** Packs start into the high and end into the low 32 bits. */
    public static final long packRange(int i, int i2) {
        // Negative inputs are reported through ArgumentErrors.fail. Masking each int to 32 bits
        // keeps a sign bit from spilling into the other half.
        if (i < 0 || i2 < 0) {
            ArgumentErrors.fail("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        // Example: packRange(3, 7) is 3 << 32 | 7 = 12884901895; coerceRange reads the halves back
        // with j >> 32 and j & 4294967295L.
        long j = ((((long) i) & 4294967295L) << 32) | (4294967295L & ((long) i2));
        LongValueCompanion companion = LongValue.companion;
        return j;
    }

    /** Packs the raw bits of both floats into one long, the first one in the high 32 bits. */
    public static final long packFloats(float f, float f2) {
        // Raw bits keep NaN payloads intact. Masking the second float's bits stops a negative
        // float from sign-extending over the first float in the high half.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(f2)) & 4294967295L;
        long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(f)) << 32;
        TransformOriginCompanion companion = TransformOrigin.Companion;
        return floatToRawIntBits | floatToRawIntBits2;
    }

    /**
     * Sets the composite key hash through updateValue, so only when inserting or when the hash
     * differs from the remembered value. It applies the deactivated-node assertion
     * unconditionally, then hands back the modifier setter for the caller to apply.
     */
    public static ComposableScreenLambda applyLayoutNode(androidx.compose.ui.node.a aVar, Composer valueChecker, Integer num, Composer valueChecker2) {
        updateValue(valueChecker, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
        provideDefaultCallback(valueChecker2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        return ComposeUiNode.Companion.getSetModifier();
    }

    public static final OffsetInstant toOffsetInstant(Instant instant, kotlinx.datetime.TimeZone jVar) {
        instant.getClass();
        jVar.getClass();
        OffsetInstant.companion.getClass();
        return InstantFactory.atZone(instant, jVar);
    }

    /** Clamps both ends of a packed range to 0..i. */
    public static final long coerceRange(int i, long j) {
        LongValueCompanion companion = LongValue.companion;
        // Example: i = 5 and the range (-2, 9) clamp to (0, 5), which is returned as packRange(0,
        // 5). A range already inside 0..5 comes back as the same long, without repacking.
        int i2 = (int) (j >> 32);
        int i3 = i2;
        if (i3 < 0) {
            i3 = 0;
        }
        if (i3 > i) {
            i3 = i;
        }
        int i4 = (int) (j & 4294967295L);
        int i5 = i4;
        if (i5 < 0) {
            i5 = 0;
        }
        // From here i is reused as the clamped end: it keeps its own value when the end exceeds
        // it, and otherwise takes the end.
        if (i5 <= i) {
            i = i5;
        }
        if (i3 == i2 && i == i4) {
            return j;
        }
        return packRange(i3, i);
    }

    public static final long currentPageOffset(androidx.compose.foundation.pager.a aVar) {
        aVar.j();
        aVar.l();
        float floatValue = ((FloatValueHolder) aVar.b.d).getFloatValue();
        aVar.l();
        return MathUtil.packOffset(floatValue * 0.0f);
    }

    /**
     * Returns the boundary after the character at i, preferring the result from loaded emoji
     * support. i2 stays -1 when emoji support finds nothing, and that sends the call to the
     * BreakIterator fallback.
     */
    public static final int nextCharBoundary(int i, String str) {
        EmojiSupport emojiCompat = getEmojiCompat();
        Integer num = null;
        int i2 = -1;
        if (emojiCompat != null) {
            String str2 = str;
            StateChecks.checkState("Not initialized yet", emojiCompat.getLoadState() == 1);
            StateChecks.checkNotNull(str2, "charSequence cannot be null");
            Canvas2 canvas2 = (Canvas2) emojiCompat.worker.processor;
            canvas2.getClass();
            // Emoji processing looks only at a window of 16 characters on each side of i, clipped
            // to the string; for i = 20 in a 100-character string the window is 4 to 36.
            int min = Math.min(str.length(), i + 16);
            int max = Math.max(0, i - 16);
            // An index outside the string leaves i2 at -1, so the BreakIterator decides.
            if (i >= 0 && i < str.length()) {
                boolean spanFound = false;
                if (((Object) str) instanceof Spanned) {
                    Spanned spanned = (Spanned) (Object) str;
                    EmojiMarkerSpan[] spans = (EmojiMarkerSpan[]) spanned.getSpans(i, i + 1, EmojiMarkerSpan.class);
                    if (spans.length > 0) {
                        i2 = spanned.getSpanEnd(spans[0]);
                        spanFound = true;
                    }
                }
                if (!spanFound) {
                    // An IndexRangeMatcher for i is passed to process over the window, and its end
                    // field is taken as the boundary.
                    i2 = ((IndexRangeMatcher) canvas2.process(String.valueOf(str), max, min, Integer.MAX_VALUE, true, new IndexRangeMatcher(i))).end;
                }
            }
            Integer valueOf = Integer.valueOf(i2);
            if (valueOf.intValue() != -1) {
                num = valueOf;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        // Fallback: the next boundary after i from a character BreakIterator, which returns
        // BreakIterator.DONE when i is already at the last boundary.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    public static final int previousCharBoundary(int i, String str) {
        EmojiSupport emojiCompat = getEmojiCompat();
        Integer num = null;
        if (emojiCompat != null) {
            // Asks emoji support for the emoji start at the character just before i, clamped to 0.
            // A result of -1 means none was found, and the BreakIterator's preceding(i) is used
            // instead.
            Integer start = emojiCompat.findEmojiStart(Math.max(0, i - 1), str);
            Integer valueOf = Integer.valueOf(start.intValue());
            if (start.intValue() != -1) {
                num = valueOf;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    public static final EmojiSupport getEmojiCompat() {
        // Yields the shared instance only when it is configured and in the same load state that
        // nextCharBoundary's checkState demands. Otherwise the null result makes both boundary
        // methods use BreakIterator.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport instance = EmojiSupport.get();
            if (instance.getLoadState() == 1) {
                return instance;
            }
        }
        return null;
    }

    public static final int getRequiredInt(String str, Bundle bundle) {
        // Two reads with opposite defaults tell an absent key from a stored Integer.MIN_VALUE. A
        // stored MIN_VALUE reads back as MIN_VALUE both times and is returned. An absent key gives
        // MIN_VALUE and then MAX_VALUE, and is reported as missing.
        int i = bundle.getInt(str, Integer.MIN_VALUE);
        if (i != Integer.MIN_VALUE || bundle.getInt(str, Integer.MAX_VALUE) != Integer.MAX_VALUE) {
            return i;
        }
        NodeInvalidator.throwMissingSavedState(str);
        // Throwing null ends the method with a NullPointerException if throwMissingSavedState
        // returns normally.
        throw null;
    }

    public static final Object getOrNull(PropertyBag propertyBag, AccessibilityKey accessibilityKey) {
        Object value = propertyBag.values.get(accessibilityKey);
        if (value == null) {
            return null;
        }
        return value;
    }

    public static final ArrayList getRequiredParcelableList(String str, Bundle bundle) {
        ArrayList arrayList;
        Class type = DialogResults.toJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
        // From API level 34 the typed reader is used, with the class resolved from Bundle.class;
        // older levels use the untyped Bundle.getParcelableArrayList. Either way, a null result is
        // reported as missing saved state.
        if (Build.VERSION.SDK_INT >= 34) {
            arrayList = ParcelableListReader.instance.getParcelableArrayList(bundle, str, type);
        } else {
            arrayList = bundle.getParcelableArrayList(str);
        }
        if (arrayList != null) {
            return arrayList;
        }
        NodeInvalidator.throwMissingSavedState(str);
        throw null;
    }

    /**
     * Returns the first attribute whose trimmed name contains the trimmed query. Both strings are
     * lowercased with Locale.ROOT, so case mapping does not depend on the device locale; for
     * example " Size " matches an attribute named "Shirt size". Returns null when nothing matches.
     */
    public static final ProductAttribute findByName(String str, ArrayList arrayList) {
        str.getClass();
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                String obj = StringsKt.trim(((ProductAttribute) next).name).toString();
                Locale locale = Locale.ROOT;
                String lowerCase = obj.toLowerCase(locale);
                lowerCase.getClass();
                // The query is trimmed and lowercased again on every iteration, so that work grows
                // with the list length.
                String lowerCase2 = StringsKt.trim(str).toString().toLowerCase(locale);
                lowerCase2.getClass();
                if (StringContainsHelper.contains(lowerCase, lowerCase2, false)) {
                    return (ProductAttribute) next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Applies the setter only while the composer is inserting new content; during recomposition
     * the call does nothing.
     */
    public static final void applyIfInserting(Composer valueChecker, Integer num, Function2 function2) {
        if (((ComposerImpl) valueChecker).inserting) {
            ((ComposerImpl) valueChecker).apply(num, function2);
        }
    }

    /**
     * True only for a key that is present and mapped to null. An absent key returns false, which
     * separates two cases that Bundle.get alone returns identically.
     */
    public static final boolean isNullValue(String str, Bundle bundle) {
        str.getClass();
        if (bundle.containsKey(str) && bundle.get(str) == null) {
            return true;
        }
        return false;
    }

    public static final CompositionKey getDefaultInstance() {
        CompositionKey.companion.getClass();
        return CompositionKey.defaultInstance;
    }

    /**
     * Bit 2 of i discards taggedDelegate for null, and bit 4 replaces producerFunction with
     * DefaultLambdas; so i = 6 uses both defaults and i = 0 keeps both arguments. Every call
     * builds a new coroutine scope from a new supervisor combined with the IO dispatcher.
     */
    public static StoreDelegate createStoreDelegate(String str, TaggedDelegate taggedDelegate, ProducerFunction producerFunction, int i) {
        if ((i & 2) != 0) {
            taggedDelegate = null;
        }
        Function1 producer = (i & 4) != 0 ? new DefaultLambdas((byte) 27) : producerFunction;
        DispatcherSet dispatcherSet = DispatcherProvider.dispatchers;
        IoDispatcher ioDispatcher = IoDispatcher.instance;
        SupervisorHandle supervisor = OrderDisplayUtils.newSupervisor();
        ioDispatcher.getClass();
        return new StoreDelegate(str, taggedDelegate, producer, CoroutineRunner.scopeOf(SharedUtils.combine(supervisor, ioDispatcher)));
    }

    /**
     * Applies the wrapped callback with Unit as the value on every call, without the
     * remembered-value check that updateValue performs.
     */
    public static final void provideDefaultCallback(Composer valueChecker, Function1 function1) {
        ((ComposerImpl) valueChecker).apply(Unit.INSTANCE, new UpdateLambda(function1, (byte) 2));
    }

    /**
     * Stores obj as the remembered value before applying the setter. A later call with an equal
     * value outside insertion therefore skips the setter, while during insertion the setter runs
     * every time.
     */
    public static final void updateValue(Composer valueChecker, Function2 function2, Object obj) {
        if (((ComposerImpl) valueChecker).inserting || !Intrinsics.areEqual(((ComposerImpl) valueChecker).rememberedValue(), obj)) {
            ((ComposerImpl) valueChecker).updateRememberedValue(obj);
            ((ComposerImpl) valueChecker).apply(obj, function2);
        }
    }

    /**
     * Wraps the function in ClickLambda and ClickListenerAdapter; setOnClickListener replaces any
     * listener already on the view.
     */
    public static final void setOnClickAction(View view, Function1 function1) {
        view.getClass();
        view.setOnClickListener(new ClickListenerAdapter(new ClickLambda(function1, (byte) 19)));
    }

    public static String describeTaxLayer(int i) {
        return CommonUtils2.concatWithInt(i, "TaxLayer(value=", ")");
    }

    /**
     * Keys that are null or not a CaptureRequest.Key are ignored. If the builder rejects a key or
     * value with IllegalArgumentException, the error is logged under tag CXCP when warnings are
     * enabled and otherwise dropped, so one rejected option does not stop the others.
     */
    public static final void setCaptureRequestOption(CaptureRequest.Builder builder, Object obj, Object obj2) {
        if (obj != null && (obj instanceof CaptureRequest.Key)) {
            try {
                builder.set((CaptureRequest.Key) obj, obj2);
            } catch (IllegalArgumentException e) {
                DebugFlags.instance.getClass();
                if (DebugFlags.warnEnabled) {
                    Log.w("CXCP", "Failed to set [" + ((CaptureRequest.Key) obj).getName() + ": " + obj2 + "] on CaptureRequest.Builder", e);
                }
            }
        }
    }

    public static final void setCaptureRequestOptions(CaptureRequest.Builder builder, Map map) {
        map.getClass();
        // Each entry goes through setCaptureRequestOption, so an invalid key or value is skipped
        // on its own.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            setCaptureRequestOption(builder, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Runs Preconditions.g on the credential, then dispatches on its concrete class to that
     * class's zza, passing str along. Any other credential type goes to Assertions.fail, and null
     * is returned if that call returns.
     */
    public static zzajg withTenant(AuthCredential authCredential, String str) {
        Preconditions.g(authCredential);
        if (authCredential instanceof GoogleAuthCredential) {
            return GoogleAuthCredential.zza((GoogleAuthCredential) authCredential, str);
        }
        if (authCredential instanceof FacebookAuthCredential) {
            return FacebookAuthCredential.zza((FacebookAuthCredential) authCredential, str);
        }
        if (authCredential instanceof TwitterAuthCredential) {
            return TwitterAuthCredential.zza((TwitterAuthCredential) authCredential, str);
        }
        if (authCredential instanceof GithubAuthCredential) {
            return GithubAuthCredential.zza((GithubAuthCredential) authCredential, str);
        }
        if (authCredential instanceof PlayGamesAuthCredential) {
            return PlayGamesAuthCredential.zza((PlayGamesAuthCredential) authCredential, str);
        }
        if (authCredential instanceof zzc) {
            return zzc.zza((zzc) authCredential, str);
        }
        Assertions.fail("Unsupported credential type.");
        return null;
    }
}
