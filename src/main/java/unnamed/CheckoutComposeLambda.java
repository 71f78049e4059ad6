/*
 * A Compose lambda that takes a Composer and a changed-flags Integer and draws one of several
 * bodies, chosen by kind. Kind 0 draws a 50-size box holding a menu toggle icon labelled and
 * tinted by the online state, with a small dot when selected. Kind 1 draws a scaled, tagged
 * checkbox, and kind 3 draws the payment amount screen. Every other kind renders a console state.
 * Kinds 0, 1 and 3 ask the composer whether their body must run and otherwise skip to the group
 * end, reusing the earlier output.
 */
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

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutComposeLambda implements Function2 {

    // Selects which composable body invoke() runs
    public final byte kind;
    /**
     * Its meaning depends on kind: the online flag for kind 0, the checked state for kind 1, the
     * online-payment flag for kind 3, and a flag passed straight to renderState for the rest.
     */
    public final boolean isOnline;
    /**
     * A Modifier for kinds 0 and 1, a BigDecimal amount for kind 3, and a ConsoleState for every
     * other kind. A mismatch fails with ClassCastException in invoke.
     */
    public final Object payload;
    /**
     * Controls the dot for kind 0, the enabled state for kind 1 and the refund flag for kind 3.
     * For other kinds it is passed on to renderState.
     */
    public final boolean isSelected;
    /**
     * Cast to Function1 for kind 1, which receives the new checked state. Every other kind casts
     * it to Function0.
     */
    public final kotlin.Function callback;

    /**
     * changedFlags is not stored. The default branch builds its own flags, and the other branches
     * use the Integer passed to invoke.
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
     * Fills the same fields as the other constructor, in a different parameter order. The payload
     * must be a Modifier, so it only suits the branches that cast payload to Modifier.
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
        Composer.Companion placeholders = Composer.Companion;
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
                    // Bits 0 and 1 hold the skip state. For example, 2 gives changed false and
                    // changedBit 0, so an unchanged call may skip, while 3 gives changed true.
                    boolean changed = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    final ComposerImpl composer = (ComposerImpl) composerState;
                    if (composer.shouldExecute(changed, changedBit)) {
                        boolean colorKey = ComposerKt.isTraceInProgress();
                        androidx.compose.ui.Alignment.Companion marker = androidx.compose.ui.Alignment.Companion;
                        Modifier sizedModifier = SizeModifiers.size(modifier, 50.0f);
                        androidx.compose.ui.Alignment.Companion.getClass();
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                                androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit hash into an int by XORing its high and low halves. For
                        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        nodeCompanion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Without composer.getApplier() no node can be set up. This path always ends in a
                        // throw and never reaches the steps below.
                        if (composer.getApplier() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        // On first composition the composer is inserting, so a new node is
                        // created; on later passes useNode reuses the existing one. The endNode
                        // call at the end of this branch closes the node, so the two must stay
                        // paired.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node receives its measure policy and composition locals first, then
                        // its compound key hash, and finally the materialized modifier.
                        NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, locals);
                        NodeUpdater.setModifier(
                                composer,
                                NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compoundKey, composer),
                                materialized);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The Filled.Menu icon (material-icons-core), whose builder the compiled body held inlined (CheckoutComposeLambdaLibraryCases).
                        androidx.compose.ui.graphics.vector.ImageVector menuIcon = androidx.compose.material.icons.filled.MenuKt.getMenu(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String label = isOnline ? "Online" : "Offline";
                        long tint;
                        if (isOnline) {
                            // Each branch opens a replace group with its own key, so the composer
                            // can tell which tint branch ran. The single endReplaceGroup below
                            // closes whichever group was opened.
                            composer.startReplaceGroup(-1425491935);
                            PosTheme.INSTANCE.getClass();
                            tint = PosTheme.colors(composer).primary;
                        } else {
                            composer.startReplaceGroup(-1425490689);
                            PosTheme.INSTANCE.getClass();
                            tint = PosTheme.colors(composer).onSurfaceVariant;
                        }
                        composer.endReplaceGroup();
                        Modifier.Companion base = Modifier.Companion;
                        Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0f);
                        base.getClass();
                        // The clickable area fills the whole box and paints the theme surface
                        // colour behind the icon in a rectangle.
                        Modifier toggleModifier =
                                Backgrounds.background(fillElement, PosTheme.colors(composer).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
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
                        // The remembered click action is passed here, so clickable sees a stable
                        // instance. The test tag is applied last, on top of the clickable
                        // modifier.
                        IconBox.icon(menuIcon, label, TestTags.testTag(Clickables.clickable(15, (Function0) clickAction, toggleModifier, null, false), "MenuToggle"), tint, composer, 0, 0);
                        if (isSelected) {
                            composer.startReplaceGroup(-1240216710);
                            long highlight = PosTheme.colors(composer).primary;
                            long surface = PosTheme.colors(composer).surface;
                            // A 14-size canvas aligned to the box's top end, so the dot sits over
                            // the icon's corner.
                            Modifier dotModifier = boxScope.align(SizeModifiers.size(base, 14.0f), androidx.compose.ui.Alignment.Companion.getTopEnd());
                            // Uses the non-short-circuit | so both changed calls always run and
                            // each stores its colour for the next comparison. With || the
                            // highlight colour would go unrecorded whenever the surface colour
                            // changed.
                            boolean colorsChanged = composer.changed(surface) | composer.changed(highlight);
                            Object drawAction = composer.rememberedValue();
                            rememberDraw: {
                                if (!colorsChanged) {
                                    placeholders.getClass();
                                    if (drawAction != Composer.Companion.getEmpty()) {
                                        break rememberDraw;
                                    }
                                }
                                // A new painter is built only when either colour changed or
                                // nothing is remembered yet. Otherwise the canvas gets the same
                                // draw lambda as before.
                                drawAction = new DotPainter(surface, highlight);
                                composer.updateRememberedValue(drawAction);
                            }
                            androidx.compose.foundation.CanvasKt.Canvas(dotModifier, (Function1) drawAction, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group keeps the group structure in step when the dot is not
                            // shown, so switching isSelected replaces one group with the other.
                            composer.startReplaceGroup(-1239434456);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        // Nothing changed, so the earlier node and its children are kept as they
                        // are.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The refund screen's checkbox, drawn as the refund line's (OrderComposablesKt.ProductLineItem),
                    // scaled by 1.5 and tagged: isOnline is its checked state, isSelected its enabled state.
                    Modifier modifier = (Modifier) payloadValue;
                    Function1 onCheckedChange = (Function1) callbackValue;
                    int intValue = (Integer) object2;
                    ComposerImpl composer = (ComposerImpl) object;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier taggedModifier = TestTags.testTag(androidx.compose.ui.draw.ScaleKt.scale(modifier, 1.5f), "RefundCheckBox");
                        // The final 48 sets bits 4 and 5 (16 + 32), so the fifth and sixth
                        // parameters, passed as null, take their default values.
                        androidx.compose.material3.CheckboxKt.Checkbox(isOnline, onCheckedChange, taggedModifier, isSelected, null, null, composer, 0, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The integrated payment dialog's amount screen, as IntegratedPaymentDialog draws it
                    // (SharedUtils.PaymentAmountContent): isOnline is the online-payment flag, isSelected the
                    // refund flag and callback the manual-completion choice.
                    int intValue = (Integer) object2;
                    ComposerImpl composer = (ComposerImpl) object;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The arguments run refund flag first (isSelected), then online flag
                        // (isOnline), which is the reverse of the field order.
                        SharedUtils.PaymentAmountContent((BigDecimal) payloadValue, isSelected, isOnline, (Function0) callbackValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 2 and every kind other than 0, 1 and 3, negatives included.
                    com.dorlelia.pos.fragments.consoles.ConsoleState item = (com.dorlelia.pos.fragments.consoles.ConsoleState) payloadValue;
                    Function0 onAction = (Function0) callbackValue;
                    Composer composerState = (Composer) object;
                    ((Integer) object2).getClass();
                    // A fixed mask, not the caller's flags, is passed through updateChangedFlags,
                    // so this branch never skips from here and always lets renderState decide.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                    com.dorlelia.pos.fragments.consoles.ConsoleContent.renderState(item, isOnline, isSelected, onAction, composerState, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
