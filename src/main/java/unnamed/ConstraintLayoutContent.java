/*
 * A two-argument function over a Composer and an int that lays out content from nine captured
 * values: four ConstraintRef fields, a boolean, a fifth ConstraintRef, a list and two no-argument
 * functions. The constructor used fixes kind: the ten-argument form gives 0, which forwards
 * everything to SharedUtils.applyLayout, and the nine-argument form gives 1. Kind 1 builds a
 * padded, weighted container on the theme background, keeps several values in the composer's
 * remembered slots, and passes the nine values on to the content lambda it lays out. Both kinds
 * return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialogManualCompletionViewKt$ComposeManualCompletionView$lambda$0$$inlined$ConstraintLayout$3;
import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialogManualCompletionViewKt$ComposeManualCompletionView$lambda$0$$inlined$ConstraintLayout$4;
import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialogManualCompletionViewKt$ComposeManualCompletionView$lambda$0$$inlined$ConstraintLayout$5;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConstraintLayoutContent implements Function2 {
    // Selects which body invoke() runs.
    public final byte kind;
    public final ConstraintRef centerRef;
    public final List children;
    public final ConstraintRef endRef;
    public final boolean expanded;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final ConstraintRef startRef;
    public final ConstraintRef topRef;
    public final ConstraintRef bottomRef;

    /**
     * Fills a kind 0 instance. Parameters arrive as start, bottom, end, top, the flag, then
     * center, which is not the field declaration order, so callers must match this sequence.
     */
    public ConstraintLayoutContent(ConstraintRef constraintRef, ConstraintRef constraintRef2, ConstraintRef constraintRef3, ConstraintRef constraintRef4, boolean z, ConstraintRef constraintRef5, List list, Function0 noArgFunction, Function0 noArgFunction2, int i) {
        this.kind = 0;
        this.startRef = constraintRef;
        this.bottomRef = constraintRef2;
        this.endRef = constraintRef3;
        this.topRef = constraintRef4;
        this.expanded = z;
        this.centerRef = constraintRef5;
        this.children = list;
        this.onAction = noArgFunction;
        this.onCancel = noArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arms cast obj to Composer and obj2 to Integer, so a second argument that is not an
        // Integer throws ClassCastException, and a null one throws NullPointerException on
        // unboxing.
        switch (this.kind) {
            case 0:
                Composer composeState = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forwards the nine captured values in constructor order, then the composer, with
                // ComposeUtilsKt.mixBits(1) as the final argument.
                SharedUtils.applyLayout(this.startRef, this.bottomRef, this.endRef, this.topRef, this.expanded, this.centerRef, this.children, this.onAction, this.onCancel, composeState, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            default:
                Composer valueChecker = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits equal 2. For intValue 2 it is false; for
                // 0, 1 or 3 it is true. Bit 0 is passed on separately.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) valueChecker;
                // The layout body runs only when this returns true; on false the else branch emits
                // nothing.
                if (composerImpl.shouldSkipComposition(intValue & 1, z)) {
                    Modifier modifierBackground = UiHelpers.background(Modifier.Companion, PosTheme.colors(composerImpl).background, BackgroundShapes.DEFAULT);
                    // The modifier chain is the theme background with the default shape, then 8
                    // padding, then horizontal weight 1. Semantics are wrapped around it just
                    // before layout.
                    Modifier modifierWeightHorizontal = LayoutModifiers.weightHorizontal(BigDecimalConverter.padding(modifierBackground, 8.0f), 1.0f);
                    // The outer group opened here is closed by the end(false) after layout, and
                    // the inner one right away. The two starts and two ends must stay balanced.
                    composerImpl.startReplaceGroup(-1003410150);
                    composerImpl.startReplaceGroup(212064437);
                    composerImpl.end(false);
                    Density density = (Density) composerImpl.consume(UiLocals.density);
                    // Each rememberedValue() call reads the next slot, so these reads must keep
                    // this order on every pass. A slot holding the empty marker causes the value
                    // to be created.
                    Object rememberedValue = composerImpl.rememberedValue();
                    ComposeCompilerKeys.EmptyMarker empty = ComposeCompilerKeys.Empty;
                    androidx.constraintlayout.compose.e eVar = (androidx.constraintlayout.compose.e) (rememberedValue == empty
                            ? MessageFormatter.createLayoutState(density, composerImpl) : rememberedValue);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    ComposeScope3 composeScope3 = (ComposeScope3) (rememberedValue2 == empty
                            ? MessageFormatter.createMeasurer(composerImpl) : rememberedValue2);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // The Boolean state starts as FALSE and is stored, so later passes reuse the
                    // same instance.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = androidx.compose.runtime.k.g(Boolean.FALSE);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    MutableState mutableState = (MutableState) rememberedValue3;
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    androidx.constraintlayout.compose.c cVar = (androidx.constraintlayout.compose.c) (rememberedValue4 == empty
                            ? ConstraintHelpers.rememberConstraintSet(composeScope3, composerImpl) : rememberedValue4);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = MiscUtils.createState(StatePolicy.INSTANCE, Unit.INSTANCE, StatePolicy.INSTANCE, composerImpl);
                    }
                    MutableState layoutState = (MutableState) rememberedValue5;
                    // The bitwise | makes both changed() calls run every time. This keeps slot
                    // reads aligned even when the first call already reports a change.
                    boolean changed = composerImpl.changed(eVar) | composerImpl.changed(257);
                    Object rememberedValue6 = composerImpl.rememberedValue();
                    if (changed || rememberedValue6 == empty) {
                        // A new measure policy is built and stored whenever eVar changes, so the
                        // policy follows the current eVar.
                        rememberedValue6 = new ConstraintContentMeasurePolicy(layoutState, eVar, cVar, mutableState, (byte) 25);
                        composerImpl.updateRememberedValue(rememberedValue6);
                    }
                    MeasurePolicyImpl measurePolicyImpl = (MeasurePolicyImpl) rememberedValue6;
                    Object rememberedValue7 = composerImpl.rememberedValue();
                    if (rememberedValue7 == empty) {
                        // Created once and then kept across passes. Unlike the policy, it is not
                        // rebuilt when eVar changes.
                        rememberedValue7 = new IntegratedPaymentDialogManualCompletionViewKt$ComposeManualCompletionView$lambda$0$$inlined$ConstraintLayout$3(mutableState,
                                cVar);
                        composerImpl.updateRememberedValue(rememberedValue7);
                    }
                    Function0 noArgFunction = (Function0) rememberedValue7;
                    boolean changed2 = composerImpl.changed(eVar);
                    Object rememberedValue8 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue8 == empty) {
                        rememberedValue8 = new IntegratedPaymentDialogManualCompletionViewKt$ComposeManualCompletionView$lambda$0$$inlined$ConstraintLayout$4(eVar);
                        composerImpl.updateRememberedValue(rememberedValue8);
                    }
                    // The content lambda gets the layout state, composeScope3, the remembered
                    // callback and all nine captured values, so both kinds hand the same data
                    // onward.
                    LayoutHelpers.layout(SemanticsHelper.withSemantics(modifierWeightHorizontal, false, (Function1) rememberedValue8),
                            UiHelpers.rememberComposableLambda(1200550679,
                            new IntegratedPaymentDialogManualCompletionViewKt$ComposeManualCompletionView$lambda$0$$inlined$ConstraintLayout$5(layoutState,
                            composeScope3, noArgFunction, this.startRef, this.bottomRef, this.endRef, this.topRef, this.expanded, this.centerRef,
                            this.children, this.onAction, this.onCancel), composerImpl), measurePolicyImpl, composerImpl, 48);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills a kind 1 instance, using the same parameter order as the ten-argument constructor.
     */
    public ConstraintLayoutContent(ConstraintRef constraintRef, ConstraintRef constraintRef2, ConstraintRef constraintRef3, ConstraintRef constraintRef4, boolean z, ConstraintRef constraintRef5, List list, Function0 noArgFunction, Function0 noArgFunction2) {
        this.kind = 1;
        this.startRef = constraintRef;
        this.bottomRef = constraintRef2;
        this.endRef = constraintRef3;
        this.topRef = constraintRef4;
        this.expanded = z;
        this.centerRef = constraintRef5;
        this.children = list;
        this.onAction = noArgFunction;
        this.onCancel = noArgFunction2;
    }
}
