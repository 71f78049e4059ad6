package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.ui.platform.AndroidComposeView;

import com.dorlelia.pos.checkout.payment.ACHPaymentDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One two-argument function whose behaviour is chosen by kind. Each branch casts captured to a
 * different type, so a kind must always be paired with the matching captured object, or the cast
 * throws ClassCastException.
 */
public final class MultiplexLambda implements Function2 {
    public final byte kind;
    public final Object captured;

    public MultiplexLambda(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.captured;
        switch (b) {
            case 0:
                // Kind 0 writes the payment id first and the email second into the dialog view
                // model's flows. Both arguments must be non-null.
                final AchPaymentId achPaymentId = (AchPaymentId) obj;
                String paymentId = achPaymentId.value;
                final EmailDataService emailDataService = (EmailDataService) obj2;
                String str = emailDataService.value;
                // These getClass() calls, here and on both flows below, throw NullPointerException
                // on null before anything is written.
                paymentId.getClass();
                ACHPaymentDialog aCHPaymentDialog = (ACHPaymentDialog) obj3;
                ACHPaymentDialog.Companion companion = ACHPaymentDialog.Companion;
                kotlinx.coroutines.flow.MutableStateFlow paymentIdFlow = aCHPaymentDialog.getViewModel().achPaymentIdFlow;
                paymentIdFlow.getClass();
                paymentIdFlow.setValue(achPaymentId);
                kotlinx.coroutines.flow.MutableStateFlow emailFlow = aCHPaymentDialog.getViewModel().emailDataFlow;
                emailFlow.getClass();
                emailFlow.setValue(emailDataService);
                return Unit.INSTANCE;
            case 1:
                int focusDirection = ((FocusDirectionValue) obj).value;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // No sound plays unless the flag is set and the direction maps to an Android
                // direction. Below API 31 the platform constant for the direction is used and the
                // boolean is ignored. From API 31 on, the boolean is passed along too.
                if (FeatureFlags6.ENABLED_C) {
                    Integer integer = FocusDirectionMapper.toAndroidDirection(focusDirection);
                    if (integer != null) {
                        ((AndroidComposeView) obj3).playSoundEffect((Build.VERSION.SDK_INT < 31 ? SoundEffectConstants.getContantForFocusDirection(integer.intValue()) : FocusSoundEffects.INSTANCE.getFocusSoundConstant(integer.intValue(), booleanValue)));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer valueChecker = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Bit 0 of changed is the first argument. The second is false only when the low
                // two bits equal 2, e.g. changed = 6 gives false while 3 or 0 give true. When
                // shouldExecute returns false, the whole group is skipped.
                if (valueChecker.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    ComposeLambda4 composeLambda4 = (ComposeLambda4) obj3;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicyImpl measurePolicy = InvoiceRowFactory.columnMeasurePolicy(Arrangements.TOP, Alignment2.START, valueChecker, 0);
                    int keyHash = OrderComposablesKt.currentCompositeKeyHash(valueChecker);
                    CompositionLocalMap localMap = valueChecker.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeFunctionUtils.materializeModifier(valueChecker, modifierCompanion);
                    ComposeCompanion.INSTANCE.getClass();
                    PlatformValueProvider platformValueProvider = androidx.compose.ui.node.a.b;
                    // A node must never be started without an applier. throw null ends this path
                    // even if the call above returns.
                    if (valueChecker.getApplier() == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    // The order is fixed: start the node, create it while inserting or reuse it
                    // otherwise, update its values, run the content, then end(true).
                    valueChecker.startReusableNode();
                    if (valueChecker.getInserting()) {
                        valueChecker.createNode(platformValueProvider);
                    } else {
                        valueChecker.useNode();
                    }
                    ContentHelpers.updateValue(valueChecker, androidx.compose.ui.node.a.f, measurePolicy);
                    ContentHelpers.updateValue(valueChecker, androidx.compose.ui.node.a.e, localMap);
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged recomposition skips the setter.
                    if (valueChecker.getInserting() || !Intrinsics.areEqual(valueChecker.rememberedValue(), keyHash)) {
                        CommonUtils4.setIntAndInvoke(keyHash, valueChecker, keyHash, androidx.compose.ui.node.a.g);
                    }
                    ContentHelpers.updateValue(valueChecker, androidx.compose.ui.node.a.d, modifier);
                    // The content runs inside the node, before end(true) closes it.
                    composeLambda4.invoke(InvoiceSection.INSTANCE, valueChecker, 6);
                    valueChecker.endNode();
                } else {
                    valueChecker.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer valueChecker2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The replace group is opened and closed within this call. This kind returns the
                // resolved string instead of Unit, and the int argument is read but not used.
                valueChecker2.startReplaceGroup(-35972707);
                boolean colorKey3 = ComposerKt.isTraceInProgress();
                String str2 = ((TextContextMenuItems) obj3).resolvedString(valueChecker2, 0);
                valueChecker2.end(false);
                return str2;
            // This is the same node sequence as kind 2, but with a "Container" test-tagged
            // modifier, a top-start policy, and content invoked with 0.
            default:
                Composer valueChecker3 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (valueChecker3.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    boolean colorKey2 = ComposerKt.isTraceInProgress();
                    Modifier taggedModifier = DialogResults.withTestTag(Modifier.Companion, "Container");
                    Function2 content = (Function2) obj3;
                    BoxMeasurePolicy measurePolicy2 = ComposeHelpers.resolveTypeface(Alignment2.TOP_START, true);
                    int keyHash2 = OrderComposablesKt.currentCompositeKeyHash(valueChecker3);
                    CompositionLocalMap localMap2 = valueChecker3.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposeFunctionUtils.materializeModifier(valueChecker3, taggedModifier);
                    ComposeCompanion.INSTANCE.getClass();
                    PlatformValueProvider platformValueProvider2 = androidx.compose.ui.node.a.b;
                    if (valueChecker3.getApplier() == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    valueChecker3.startReusableNode();
                    if (valueChecker3.getInserting()) {
                        valueChecker3.createNode(platformValueProvider2);
                    } else {
                        valueChecker3.useNode();
                    }
                    ContentHelpers.updateValue(valueChecker3, androidx.compose.ui.node.a.f, measurePolicy2);
                    ContentHelpers.updateValue(valueChecker3, androidx.compose.ui.node.a.e, localMap2);
                    if (valueChecker3.getInserting() || !Intrinsics.areEqual(valueChecker3.rememberedValue(), keyHash2)) {
                        CommonUtils4.setIntAndInvoke(keyHash2, valueChecker3, keyHash2, androidx.compose.ui.node.a.g);
                    }
                    ContentHelpers.updateValue(valueChecker3, androidx.compose.ui.node.a.d, modifier2);
                    BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
                    content.invoke(valueChecker3, 0);
                    valueChecker3.endNode();
                } else {
                    valueChecker3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
