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

/**
 * Two-argument callback whose body is chosen by kind. payload and callback are cast per kind
 * inside invoke, so a kind paired with the wrong payload or callback type fails with
 * ClassCastException only when invoke runs. Kinds 0 and 1 expect a Modifier2, 2 a List, 3 a
 * BigDecimal, and any other value a ConsoleItem.
 */
public final class CheckoutComposeLambda implements Function2 {

    // Selects which composable body invoke() runs
    public final byte kind;
    public final boolean isOnline;
    public final Object payload;
    public final boolean isSelected;
    public final kotlin.Function callback;

    /**
     * Always builds kind 3, the only body that reads payload as a BigDecimal amount.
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
     * kind must match the payload type listed on the class, because invoke casts payload according
     * to kind alone.
     */
    public CheckoutComposeLambda(
            Object payload, boolean isOnline, boolean isSelected, Function0 callback, int changedFlags, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.isOnline = isOnline;
        this.isSelected = isSelected;
        this.callback = callback;
    }

    /**
     * Used for kinds 0 and 1. payload is read back as the modifier, and callback as a Function0
     * for kind 0 or a Function1 for kind 1.
     */
    public CheckoutComposeLambda(
            Modifier modifier, boolean isOnline, kotlin.Function callback, boolean isSelected, byte kind) {
        this.kind = kind;
        this.payload = modifier;
        this.isOnline = isOnline;
        this.callback = callback;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        Placeholders placeholders = Composer.Companion;
        boolean isOnline = this.isOnline;
        boolean isSelected = this.isSelected;
        kotlin.Function callbackValue = this.callback;
        Object payloadValue = this.payload;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) payloadValue;
                    Function0 onToggle = (Function0) callbackValue;
                    Composer composerState = (Composer) object;
                    int intValue = (Integer) object2;
                    // Only the low two bits of the second argument decide the guard. For example,
                    // 2 gives changed false and changedBit 0, 3 gives changed true and changedBit
                    // 1, and 6 behaves like 2.
                    boolean changed = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    final ComposerImpl composer = (ComposerImpl) composerState;
                    if (composer.shouldExecute(changed, changedBit)) {
                        boolean colorKey = ComposerKt.isTraceInProgress();
                        f23 marker = g23.b;
                        Modifier sizedModifier = LayoutModifiers.withSize(modifier, 50.0f);
                        AlignmentProvider.INSTANCE.getClass();
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                                androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit key into an int by XOR-ing its two halves. For example,
                        // 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                        androidx.compose.ui.node.a nodeCompanion = ComposeCompanion.NODE;
                        nodeCompanion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Without composer.getApplier() no node can be set up. This path always ends in a
                        // throw and never reaches the steps below.
                        if (composer.getApplier() == null) {
                            ApplierChecks.reportMissingApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.applyPolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, locals);
                        CharIndexes.applyModifier(
                                composer,
                                CartLineAccessor.keyHashSetter(nodeCompanion, composer, compoundKey, composer),
                                materialized);
                        fi0 boxScope = fi0.a;
                        IconSets.FilledStyle filledIcons = IconSets.FilledStyle.INSTANCE;
                        TextSpanStyle menuIcon = MenuIconCache.menuIcon;
                        // Build the menu icon once and cache it
                        if (menuIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                            Color2.COMPANION.getClass();
                            long fillColor = Color2.FILL_DEFAULT;
                            SolidFill fill = new SolidFill(fillColor);
                            Defaults8.INSTANCE.getClass();
                            PathFillTypes.INSTANCE.getClass();
                            byte fillType = PathFillTypes.DEFAULT_TYPE;
                            PathBuilder2 path = new PathBuilder2();
                            // Draws three filled bars on a 24 by 24 viewport, each 18 wide and 2
                            // tall, spanning x 3 to 21. The first starts at (3,18), goes right 18
                            // to (21,18), up 2 to (21,16), back to (3,16), then closes. The other
                            // two bars cover y 11 to 13 and y 6 to 8.
                            path.moveTo(3.0f, 18.0f);
                            path.horizontalBy(18.0f);
                            path.verticalBy(-2.0f);
                            path.lineTo(3.0f, 16.0f);
                            path.verticalBy(2.0f);
                            path.close();
                            path.moveTo(3.0f, 13.0f);
                            path.horizontalBy(18.0f);
                            path.verticalBy(-2.0f);
                            path.lineTo(3.0f, 11.0f);
                            path.verticalBy(2.0f);
                            path.close();
                            path.moveTo(3.0f, 6.0f);
                            path.verticalBy(2.0f);
                            path.horizontalBy(18.0f);
                            path.lineTo(21.0f, 6.0f);
                            path.lineTo(3.0f, 6.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill, fillType);
                            menuIcon = builder.build();
                            MenuIconCache.menuIcon = menuIcon;
                        }
                        String label = isOnline ? "Online" : "Offline";
                        long tint;
                        // Each branch opens with its own f0 key, and both branches rejoin at the
                        // single s(false) below. A new branch needs its own key and the same
                        // closing call, or the calls stop pairing.
                        if (isOnline) {
                            composer.f0(-1425491935);
                            PosTheme.INSTANCE.getClass();
                            tint = PosTheme.colors(composer).primary;
                        } else {
                            composer.f0(-1425490689);
                            PosTheme.INSTANCE.getClass();
                            tint = PosTheme.colors(composer).onSurfaceVariant;
                        }
                        composer.s(false);
                        Modifier.Companion base = Modifier.Companion;
                        StringKey fillElement = LayoutModifiers.FILL_ELEMENT;
                        base.getClass();
                        Modifier toggleModifier =
                                ModifierStyling.background(fillElement, PosTheme.colors(composer).surface, lz8.a);
                        // The click action is recreated only when composer.changed(onToggle) is true or
                        // composer.rememberedValue() returns Composer.Companion.getEmpty(). Otherwise the earlier instance
                        // is reused, so clickable receives the same object across passes.
                        boolean callbackChanged = composer.changed(onToggle);
                        Object clickAction = composer.rememberedValue();
                        rememberClick: {
                            if (!callbackChanged) {
                                placeholders.getClass();
                                if (clickAction != Composer.Companion.getEmpty()) {
                                    break rememberClick;
                                }
                            }
                            clickAction = new ClickAction(onToggle, (byte) 15);
                            composer.updateRememberedValue(clickAction);
                        }
                        IconComposables.icon(menuIcon, label, ModifierTools.withTestTag(Clickables.clickable(15, (Function0) clickAction, toggleModifier, null, false), "MenuToggle"), tint, composer, 0, 0);
                        // When isSelected is false, only the paired f0 and s(false) run. Nothing
                        // is drawn, but the call pairing stays the same as in the selected branch.
                        if (isSelected) {
                            composer.f0(-1240216710);
                            long highlight = PosTheme.colors(composer).primary;
                            long surface = PosTheme.colors(composer).surface;
                            Modifier dotModifier = boxScope.a(LayoutModifiers.withSize(base, 14.0f), Alignment2.BADGE_POSITION);
                            // The non-short-circuit | makes both composer.d calls run on every
                            // pass; with || the second call would be skipped whenever the first is
                            // true. The painter is rebuilt if either check is true or nothing was
                            // stored yet.
                            boolean colorsChanged = composer.d(surface) | composer.d(highlight);
                            Object drawAction = composer.rememberedValue();
                            rememberDraw: {
                                if (!colorsChanged) {
                                    placeholders.getClass();
                                    if (drawAction != Composer.Companion.getEmpty()) {
                                        break rememberDraw;
                                    }
                                }
                                drawAction = new DotPainter(surface, highlight);
                                composer.updateRememberedValue(drawAction);
                            }
                            CanvasComposables.canvas(dotModifier, (Function1) drawAction, composer, 0);
                            composer.s(false);
                        } else {
                            composer.f0(-1239434456);
                            composer.s(false);
                        }
                        composer.endNode();
                    } else {
                        // Runs only when composer.W returns false. No child content is emitted on
                        // this path.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) payloadValue;
                    Function1 onCheckedChange = (Function1) callbackValue;
                    Composer composerState = (Composer) object;
                    int intValue = (Integer) object2;
                    boolean changed = (intValue & 3) != 2 ? true : false;
                    int changedBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerState;
                    if (composer.shouldExecute(changed, changedBit)) {
                        // Scale is applied before the test tag, so the tag sits on the 1.5x-scaled
                        // checkbox.
                        Modifier scaledModifier = ScaleModifiers.scale(modifier, 1.5f, 1.5f);
                        boolean colorKey = ComposerKt.isTraceInProgress();
                        Modifier taggedModifier = ModifierTools.withTestTag(scaledModifier, "RefundCheckBox");
                        Defaults4 checkboxDefaults = Defaults4.INSTANCE;
                        PosTheme.INSTANCE.getClass();
                        long primaryColor = PosTheme.colors(composer).primary;
                        long borderColor = PosTheme.colors(composer).primary;
                        checkboxDefaults.getClass();
                        Color2.COMPANION.getClass();
                        long neutral = Color2.NEUTRAL;
                        CheckboxColorSet defaults = Defaults4.defaultColors(PosTheme.colors(composer));
                        long secondary = Color2.SECONDARY;
                        // 16L marks an unspecified color, which falls back to the default
                        long checkedCheckmark = neutral != 16L ? neutral : defaults.checkedCheckmark;
                        // Each slot uses its constant only when that constant is not 16L. NEUTRAL
                        // feeds the checked checkmark and every disabled slot except
                        // disabledUncheckedBox. SECONDARY feeds disabledUncheckedBox and the
                        // unchecked checkmark and box. The theme primary feeds the checked box and
                        // both enabled borders.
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
                        // The argument order must match CheckboxColorSet's constructor. All twelve
                        // values are longs, so a swap still compiles but shows the wrong colors.
                        CheckboxColorSet colors =
                                new CheckboxColorSet(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
                        CheckboxComposables.checkbox(isOnline, onCheckedChange, taggedModifier, isSelected, colors, composer, 0, 32);
                    } else {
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
                    int flags = ComposeFlags.updateFlags(3073);
                    ItemListComposables.itemList(list, isOnline, isSelected, onAction, composerState, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // amount is not drawn here. It is handed, together with isOnline, isSelected
                    // and onAction, to the content lambda built below.
                    BigDecimal amount = (BigDecimal) payloadValue;
                    Function0 onAction = (Function0) callbackValue;
                    Composer composerState = (Composer) object;
                    int intValue = (Integer) object2;
                    boolean changed = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerState;
                    if (composer.shouldExecute(changed, changedBit)) {
                        boolean colorKey = ComposerKt.isTraceInProgress();
                        int colorRes = R.color.primary_background;
                        Modifier backgroundModifier =
                                ModifierStyling.background(Modifier.Companion, RoomHelper.resolveColor(composer, colorRes), lz8.a);
                        f23 marker = g23.b;
                        Modifier paddedModifier = PaddingModifiers.padding(backgroundModifier, 8.0f);
                        // Two f0 calls open here but only one s(false) follows right away. The
                        // first f0 is closed by the s(false) at the end of this branch.
                        composer.f0(-1003410150);
                        composer.f0(212064437);
                        composer.s(false);
                        Density density = (Density) composer.l(CompositionLocals.DENSITY);
                        // The composer.rememberedValue() reads below always run in this order: measurer, scope,
                        // remeasure flag, constraint set, tracker, policy, helper callback,
                        // semantics.
                        Object measurerValue = composer.rememberedValue();
                        placeholders.getClass();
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
                            // Starts as false. The helper callback and the measure policy both
                            // receive this same state.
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
                            trackerValue = ComposeHelpers2.rememberState(policy, unit, policy, composer);
                        }
                        MutableState contentTracker = (MutableState) trackerValue;
                        // | keeps both calls evaluated on every pass. The policy is recreated when
                        // either call returns true or on first use.
                        boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
                        Object policyValue = composer.rememberedValue();
                        if (measurerChanged || policyValue == empty) {
                            policyValue = new ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 24);
                            composer.updateRememberedValue(policyValue);
                        }
                        MeasurePolicyImpl measurePolicy = (MeasurePolicyImpl) policyValue;
                        Object helpersChangedValue = composer.rememberedValue();
                        if (helpersChangedValue == empty) {
                            // Created only on first use, so it keeps the remeasure state and
                            // constraint set from that pass.
                            helpersChangedValue = new IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$3(remeasureRequested, constraintSet);
                            composer.updateRememberedValue(helpersChangedValue);
                        }
                        Function0 onHelpersChanged = (Function0) helpersChangedValue;
                        boolean measurerChangedForSemantics = composer.changedInstance(measurer);
                        Object semanticsValue = composer.rememberedValue();
                        // Rebuilt whenever composer.changedInstance(measurer) is true, so the semantics lambda
                        // holds the measurer of this pass.
                        if (measurerChangedForSemantics || semanticsValue == empty) {
                            semanticsValue = new IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$4(measurer);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        Modifier layoutModifier = SemanticsModifiers.semantics(paddedModifier, false, (Function1) semanticsValue);
                        // contentTracker is shared by the measure policy and the content lambda.
                        // remeasureRequested reaches the content lambda only through
                        // onHelpersChanged.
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
            default:
                {
                    // Any kind above 3 lands here and must carry a ConsoleItem payload. Flags come
                    // from the same fixed value as in kind 2.
                    com.dorlelia.pos.fragments.consoles.ConsoleItem item = (com.dorlelia.pos.fragments.consoles.ConsoleItem) payloadValue;
                    Function0 onAction = (Function0) callbackValue;
                    Composer composerState = (Composer) object;
                    ((Integer) object2).getClass();
                    int flags = ComposeFlags.updateFlags(3073);
                    com.dorlelia.pos.fragments.consoles.ConsoleComposables.consoleRow(item, isOnline, isSelected, onAction, composerState, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
