// Unbuilt cases moved whole and unchanged out of CheckoutComposeLambda: kind 1 (the refund screen's scaled
// "RefundCheckBox" checkbox), kind 2 (an item list row) and kind 3 (the integrated payment dialog's in-progress view in its
// ConstraintLayout, with the constructor that builds it). Nothing in the tree constructs these kinds (ComposeFunctions.MenuIcon
// builds kind 0, ConsoleContent kind 4). Out of the build; a kind moves back once a caller builds it. Kind 3 is the body of the
// dialog's Idle (amount) screen that IntegratedPaymentDialog.updateContent calls as ComposeFunctionUtils.PaymentAmountContent
// (missing): its content lambda is covapay's ConstraintLayoutContentNoHelpers (isOnline = isOnlinePayment, isSelected =
// isRefund, callback = the manual-completion choice).
// CheckoutComposeLambda draws kind 1 again (Material 3's Checkbox, as the refund line's) and kind 3 (SharedUtils.PaymentAmountContent).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import net.elrozo.compose.R;
import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$3;
import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$4;
import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$5;
import java.math.BigDecimal;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.math.BigDecimal;

/**
 * Holds one composable lambda class whose invoke draws one of three bodies, chosen by its kind
 * byte.
 */
final class CheckoutComposeLambdaUnbuiltCases {
    /**
     * Each kind reads the shared fields as different types. Kind 1 takes payload as a Modifier and
     * callback as a Function1, kind 2 takes a List and a Function0, and kind 3 takes a BigDecimal
     * amount and a Function0. A field of the wrong type for the kind fails its cast in invoke.
     */
    static final class CheckoutComposeLambda {
    /**
     * Final and set only by the constructor, so an instance's branch in invoke never changes after
     * it is built.
     */
    public final byte kind;
    public final boolean isOnline;
    public final Object payload;
    public final boolean isSelected;
    /**
     * Typed as kotlin.Function so that one field can hold either the Function1 of kind 1 or the
     * Function0 of kinds 2 and 3; each branch casts it.
     */
    public final kotlin.Function callback;

    /**
     * Builds a kind 3 lambda: the amount to show, the two flags and the action, all handed on to
     * the layout's content lambda.
     */
    public CheckoutComposeLambda(
            boolean isOnline, BigDecimal payload, boolean isSelected, Function0 callback) {
        this.kind = 3;
        this.isOnline = isOnline;
        this.payload = payload;
        this.isSelected = isSelected;
        this.callback = callback;
    }

    /**
     * object is the Composer and object2 the boxed changed flags. Kinds 1 to 3 return Unit, and
     * any other kind falls through to null.
     */
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        // Composer.Companion is read here so that kind 3 can compare remembered slots against its
        // empty sentinel.
        Placeholders placeholders = Composer.Companion;
        boolean isOnline = this.isOnline;
        boolean isSelected = this.isSelected;
        kotlin.Function callbackValue = this.callback;
        Object payloadValue = this.payload;
        switch (kind) {
            case 1:
                {
                    Modifier modifier = (Modifier) payloadValue;
                    Function1 onCheckedChange = (Function1) callbackValue;
                    Composer composerState = (Composer) object;
                    int intValue = (Integer) object2;
                    // A low two-bit value of 2 means the caller reports no changed parameters, and
                    // any other value forces changed. For example, flags 6 give 6 & 3 = 2, so
                    // changed is false and changedBit is 0; flags 5 give 1, so changed is true.
                    boolean changed = (intValue & 3) != 2 ? true : false;
                    int changedBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerState;
                    if (composer.shouldExecute(changed, changedBit)) {
                        // Scales the checkbox by 1.5 on both axes, drawing it larger than the
                        // default size.
                        Modifier scaledModifier = ScaleModifiers.scale(modifier, 1.5f, 1.5f);
                        boolean colorKey = ComposerKt.isTraceInProgress();
                        // The "RefundCheckBox" test tag lets UI tests find this checkbox.
                        Modifier taggedModifier = ModifierTools.withTestTag(scaledModifier, "RefundCheckBox");
                        Defaults4 checkboxDefaults = Defaults4.INSTANCE;
                        PosTheme.INSTANCE.getClass();
                        // The theme's primary color is used for both the checked box and the
                        // unchecked border (borderColor).
                        long primaryColor = PosTheme.colors(composer).primary;
                        long borderColor = PosTheme.colors(composer).primary;
                        checkboxDefaults.getClass();
                        Color2.COMPANION.getClass();
                        long neutral = Color2.NEUTRAL;
                        CheckboxColorSet defaults = Defaults4.defaultColors(PosTheme.colors(composer));
                        long secondary = Color2.SECONDARY;
                        // 16L marks an unspecified color, which falls back to the default
                        long checkedCheckmark = neutral != 16L ? neutral : defaults.checkedCheckmark;
                        // Each of the twelve colors takes its override unless that override equals
                        // 16, and only then the defaults' own slot. Neutral overrides the checked
                        // checkmark and most disabled slots, secondary the unchecked checkmark and
                        // box, and primary the checked box and border.
                        long uncheckedCheckmark = secondary != 16L ? secondary : defaults.uncheckedCheckmark;
                        long checkedBox = primaryColor != 16L ? primaryColor : defaults.checkedBox;
                        long uncheckedBox = secondary != 16L ? secondary : defaults.uncheckedBox;
                        long disabledCheckedBox = neutral != 16L ? neutral : defaults.disabledCheckedBox;
                        long disabledUncheckedBox = secondary != 16L ? secondary : defaults.disabledUncheckedBox;
                        long disabledIndeterminateBox = neutral != 16L ? neutral : defaults.disabledIndeterminateBox;
                        long checkedBorder = primaryColor != 16L ? primaryColor : defaults.checkedBorder;
                        long uncheckedBorder = borderColor != 16L ? borderColor : defaults.uncheckedBorder;
                        long disabledBorder = neutral != 16L ? neutral : defaults.disabledBorder;
                        long disabledUncheckedBorder = neutral != 16L ? neutral : defaults.disabledUncheckedBorder;
                        long disabledIndeterminateBorder = neutral != 16L ? neutral : defaults.disabledIndeterminateBorder;
                        // All twelve arguments are longs, so swapping two of them still compiles;
                        // they must stay in the order of the color set's slots.
                        CheckboxColorSet colors =
                                new CheckboxColorSet(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
                        // The checkbox receives isOnline and isSelected unchanged, together with
                        // the callback as onCheckedChange, the scaled and tagged modifier, and the
                        // color set built above.
                        CheckboxComposables.checkbox(isOnline, onCheckedChange, taggedModifier, isSelected, colors, composer, 0, 32);
                    } else {
                        // When nothing changed, the composer keeps this group's previous output
                        // instead of drawing it again.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) payloadValue;
                    Function0 onAction = (Function0) callbackValue;
                    Composer composerState = (Composer) object;
                    ((Integer) object2).getClass();
                    // The list flags are derived from a fixed value, not from the incoming flags.
                    // The incoming Integer is only unboxed, so a null there throws before the list
                    // is drawn.
                    int flags = ComposeFlags.updateFlags(3073);
                    // The list row gets the payload list, both booleans and the action. The list
                    // composable decides for itself what to skip.
                    ItemListComposables.itemList(list, isOnline, isSelected, onAction, composerState, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BigDecimal amount = (BigDecimal) payloadValue;
                    Function0 onAction = (Function0) callbackValue;
                    Composer composerState = (Composer) object;
                    int intValue = (Integer) object2;
                    boolean changed = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerState;
                    if (composer.shouldExecute(changed, changedBit)) {
                        boolean colorKey = ComposerKt.isTraceInProgress();
                        // The background color comes from the primary_background resource,
                        // resolved through the composer. Because padding is applied after the
                        // background, the 8-unit padding sits inside the colored area.
                        int colorRes = R.color.primary_background;
                        Modifier backgroundModifier =
                                ModifierStyling.background(Modifier.Companion, RoomHelper.resolveColor(composer, colorRes), lz8.a);
                        f23 marker = g23.b;
                        Modifier paddedModifier = PaddingModifiers.padding(backgroundModifier, 8.0f);
                        composer.f0(-1003410150);
                        composer.f0(212064437);
                        composer.s(false);
                        // The current density is read from the composition locals; only the
                        // measurer uses it.
                        Density density = (Density) composer.l(CompositionLocals.DENSITY);
                        // The composer.rememberedValue() reads below always run in this order: measurer, scope,
                        // remeasure flag, constraint set, tracker, policy, helper callback,
                        // semantics.
                        Object measurerValue = composer.rememberedValue();
                        placeholders.getClass();
                        // rememberedValue returns this sentinel while a slot is still unfilled, so
                        // each "== empty" branch below runs only on the first composition of this
                        // group.
                        EmptyLabel empty = Composer.Companion.getEmpty();
                        if (measurerValue == empty) {
                            measurerValue = ConstraintHelpers.createMeasurer(density, composer);
                        }
                        androidx.constraintlayout.compose.e measurer = (androidx.constraintlayout.compose.e) measurerValue;
                        Object scopeValue = composer.rememberedValue();
                        if (scopeValue == empty) {
                            scopeValue = ConstraintHelpers.createScope(composer);
                        }
                        ConstraintScope scope = (ConstraintScope) scopeValue;
                        Object remeasureValue = composer.rememberedValue();
                        if (remeasureValue == empty) {
                            // The remeasure flag starts false and is stored in its slot, so later
                            // passes read the same MutableState. The measure policy and the
                            // helpers callback share it.
                            remeasureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                            composer.updateRememberedValue(remeasureValue);
                        }
                        MutableState remeasureRequested = (MutableState) remeasureValue;
                        Object constraintSetValue = composer.rememberedValue();
                        if (constraintSetValue == empty) {
                            constraintSetValue = StringUtils2.createConstraintSet(scope, composer);
                        }
                        androidx.constraintlayout.compose.c constraintSet =
                                (androidx.constraintlayout.compose.c) constraintSetValue;
                        Object trackerValue = composer.rememberedValue();
                        if (trackerValue == empty) {
                            Unit unit = Unit.INSTANCE;
                            NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE;
                            // NeverEqualPolicy counts every write as a change, even writing Unit
                            // again. Writing to the tracker therefore always invalidates its
                            // readers, the measure policy and the content lambda.
                            trackerValue = ComposeHelpers2.rememberState(policy, unit, policy, composer);
                        }
                        MutableState contentTracker = (MutableState) trackerValue;
                        // The non-short-circuit "|" makes both changed calls run on every pass.
                        // Each call reads and updates its own slot, so skipping the second one
                        // would shift every later slot.
                        boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
                        Object policyValue = composer.rememberedValue();
                        if (measurerChanged || policyValue == empty) {
                            // The policy holds the tracker, measurer, constraint set and remeasure
                            // flag. It is rebuilt and stored again whenever the measurer instance
                            // changes.
                            policyValue = new ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 24);
                            composer.updateRememberedValue(policyValue);
                        }
                        MeasurePolicyImpl measurePolicy = (MeasurePolicyImpl) policyValue;
                        Object helpersChangedValue = composer.rememberedValue();
                        if (helpersChangedValue == empty) {
                            // Remembered once with the remeasure flag and the constraint set, so
                            // the content lambda receives the same callback on every pass.
                            helpersChangedValue = new IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$3(remeasureRequested, constraintSet);
                            composer.updateRememberedValue(helpersChangedValue);
                        }
                        Function0 onHelpersChanged = (Function0) helpersChangedValue;
                        // changedInstance compares the measurer by identity, so a new measurer
                        // object triggers the rebuild even if it is equal to the old one.
                        boolean measurerChangedForSemantics = composer.changedInstance(measurer);
                        Object semanticsValue = composer.rememberedValue();
                        // Rebuilt whenever composer.changedInstance(measurer) is true, so the semantics lambda
                        // holds the measurer of this pass.
                        if (measurerChangedForSemantics || semanticsValue == empty) {
                            semanticsValue = new IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$4(measurer);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        // The semantics modifier wraps the padded, colored modifier, so it applies
                        // to the whole layout node.
                        Modifier layoutModifier = SemanticsModifiers.semantics(paddedModifier, false, (Function1) semanticsValue);
                        // The content lambda has a fixed group key, so the composer can match it
                        // across passes. It receives the tracker, the scope, the helpers callback
                        // and this lambda's isOnline, amount, isSelected and action, and the
                        // remembered policy measures it.
                        LayoutComposables.layout(
                                layoutModifier,
                                ModifierStyling.composableLambda(
                                        1200550679,
                                        new IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$5(
                                                contentTracker, scope, onHelpersChanged, isOnline, amount, isSelected, onAction),
                                        composer),
                                measurePolicy,
                                composer,
                                48);
                        composer.s(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Any kind other than 1, 2 or 3 draws nothing and returns null rather than Unit.
        return null;
    }
    }
}
