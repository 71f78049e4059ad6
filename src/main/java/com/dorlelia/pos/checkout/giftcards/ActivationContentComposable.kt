/*
 * Lays out the gift-card activation content through scope: a control with id btnSkip, a control
 * with id btnFinish, and then either a progress indicator when activations is empty or a lazy list
 * with id activationList. Each pass resets scope and creates references in a fixed order, and each
 * reference feeds the next: the finish constraints are built from skipRef and the list constraints
 * from finishRef. Click wrappers, constraint blocks and list content are read back from the
 * composer and rebuilt only when an input reports a change or the stored value is
 * Placeholders.EMPTY. A final side effect writes the container's constraint set into start and
 * end, or passes it to channel once both are set.
 */
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.CompositionSource
import net.elrozo.compose.R
import unnamed.ActivationErrorState
import unnamed.ButtonLambdas
import unnamed.ClickCallbackLambda
import unnamed.ComposeFunctionUtils
import unnamed.ComposeHelpers2
import unnamed.ComposeScope3
import unnamed.ConstraintSceneAction
import unnamed.CurrentGiftCardActivation
import unnamed.DialogResults
import unnamed.EmptyConstraintBlock
import unnamed.EmptyProgressBlock
import androidx.compose.ui.Modifier
import unnamed.PaddingModifiers
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.ProgressIndicators
import unnamed.RememberHelpers
import unnamed.SizeModifiers
import unnamed.SwitchingLambda2
import unnamed.ValueChecker
import unnamed.ValueHolder5
import unnamed.pa1
import unnamed.tw8
import unnamed.w37
import unnamed.x84
import unnamed.xj0

/**
 * All inputs are fixed at construction; contentTracker, compositionSource, start and end are
 * holders whose values this body writes.
 */
public class ActivationContentComposable public constructor(private val contentTracker: w37<Unit>, private val compositionSource: ValueHolder5, private val scope: ComposeScope3, private val channel: pa1<Any?>, private val start: w37<Any?>, private val end: w37<Any?>, private val onSkipClicked: () -> Unit, private val onFinishClicked: () -> Unit, private val finishButtonEnabled: Boolean, private val activations: List<*>, private val onActivateCard: Function2<*, *, *>, private val currentActivation: CurrentGiftCardActivation, private val activationError: ActivationErrorState) : (ValueChecker, Int) -> Unit {
    public override fun invoke(composer: ValueChecker, changed: Int): Unit {
        // For example, changed = 2 or 6 gives 2 after masking and may return early, while changed
        // = 1 or 3 never does; an early return also skips the contentTracker write, the
        // compositionSource update and the side effect.
        if ((changed and 3) == 2) {
            val skipping = composer as x84;
            if (skipping.H()) {
                skipping.Z();
                return;
            }
        }
        contentTracker.value = Unit;
        // compositionSource moves from Unknown to Content on the first full pass and is left alone
        // after that, whatever value it then holds.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content;
        }
        // Reset comes before every createReference call, so references are created in the same
        // order on each pass: skip, finish, then progress or list.
        scope.reset();
        val x = composer as x84;
        // This f0 call is closed by the s(false) after the if/else, and each branch nests its own
        // f0 and s(false) inside it, so the calls stay paired whichever branch runs.
        x.f0(838524314);
        val skipRef = scope.createReference();
        val skipChanged = x.j(onSkipClicked);
        var skipClick = x.T();
        // An unchanged onSkipClicked keeps the stored ClickCallbackLambda object across passes; a
        // new wrapper is stored only when j reports a change or nothing was stored yet.
        if (skipChanged || skipClick === Placeholders.EMPTY) {
            skipClick = ClickCallbackLambda(onSkipClicked, 3.toByte());
            x.p0(skipClick);
        }
        val modifierCompanion = Modifier.Companion;
        val skipModifier = ComposeFunctionUtils.withLayoutId(modifierCompanion, "btnSkip");
        var skipConstraints = x.T();
        // EmptyConstraintBlock has no inputs, so it is stored once, on the first pass, and reused
        // after that.
        if (skipConstraints === Placeholders.EMPTY) {
            skipConstraints = EmptyConstraintBlock;
            x.p0(skipConstraints);
        }
        val skipButtonModifier = ComposeScope3.constrainModifier(skipModifier, skipRef, skipConstraints as (Any?) -> Unit);
        androidx.compose.material3.a.d(skipClick as () -> Unit, skipButtonModifier, false, null, null, null, ButtonLambdas.skipButtonContent, x, 805306368, 508);
        val finishRef = scope.createReference();
        val finishShape = PosTheme.getTypography(x).buttonShape;
        // Four resource colors go to xj0.a, with primary_buttontext passed in both the second and
        // the fourth position.
        val finishColors = xj0.a(DialogResults.resolveColor(x, R.color.button_primaryone), DialogResults.resolveColor(x, R.color.primary_buttontext), DialogResults.resolveColor(x, R.color.button_primarytwo_disabled), DialogResults.resolveColor(x, R.color.primary_buttontext), x, 0);
        val finishModifier = ComposeFunctionUtils.withLayoutId(modifierCompanion, "btnFinish");
        val skipRefChanged = x.j(skipRef);
        var finishConstraints = x.T();
        // The finish constraints depend on skipRef, so they are rebuilt whenever j reports that
        // skipRef changed, as well as on the first pass.
        if (skipRefChanged || finishConstraints === Placeholders.EMPTY) {
            finishConstraints = ConstraintSceneAction(skipRef, 27.toByte());
            x.p0(finishConstraints);
        }
        val finishButtonModifier = ComposeScope3.constrainModifier(finishModifier, finishRef, finishConstraints as (Any?) -> Unit);
        val finishChanged = x.j(onFinishClicked);
        var finishClick = x.T();
        if (finishChanged || finishClick === Placeholders.EMPTY) {
            finishClick = ClickCallbackLambda(onFinishClicked, 4.toByte());
            x.p0(finishClick);
        }
        // finishButtonEnabled is passed straight through in the position where the skip call
        // passes a fixed false.
        androidx.compose.material3.a.b(finishClick as () -> Unit, finishButtonModifier, finishButtonEnabled, finishShape, finishColors, null, null, ButtonLambdas.finishButtonContent, x, 805306368);
        // An empty activations list shows a progress indicator sized 15 in the button_primaryone
        // color, and no list reference is created on that pass.
        if (activations.isEmpty()) {
            x.f0(840846089);
            val progressRef = scope.createReference();
            val progressColor = DialogResults.resolveColor(x, R.color.button_primaryone);
            val progressModifier = SizeModifiers.sized(modifierCompanion, 15.0F);
            var progressConstraints = x.T();
            if (progressConstraints === Placeholders.EMPTY) {
                progressConstraints = EmptyProgressBlock;
                x.p0(progressConstraints);
            }
            ProgressIndicators.linearIndicator(ComposeScope3.constrainModifier(progressModifier, progressRef, progressConstraints as (Any?) -> Unit), progressColor, 0.0F, 0L, 0, 0.0F, x, 0, 60);
            x.s(false);
        } else {
            x.f0(841472661);
            // The list is padded by 16 and given a fill fraction of 1.0; its constraints come from
            // finishRef and are rebuilt when finishRef reports a change.
            val listModifier = SizeModifiers.fillFraction(PaddingModifiers.padded(modifierCompanion, 16.0F), 1.0F);
            val listRef = scope.createReference();
            val finishRefChanged = x.j(finishRef);
            var listConstraints = x.T();
            if (finishRefChanged || listConstraints === Placeholders.EMPTY) {
                listConstraints = ConstraintSceneAction(finishRef, 28.toByte());
                x.p0(listConstraints);
            }
            val listLayoutModifier = ComposeFunctionUtils.withLayoutId(ComposeScope3.constrainModifier(listModifier, listRef, listConstraints as (Any?) -> Unit), "activationList");
            // The non-short-circuit or runs all four checks on every pass, so SwitchingLambda2 is
            // rebuilt if any one of activations, onActivateCard, currentActivation or
            // activationError reports a change.
            val listInputsChanged = x.e(activations) or x.j(onActivateCard) or x.e(currentActivation) or x.e(activationError);
            var listContent = x.T();
            if (listInputsChanged || listContent === Placeholders.EMPTY) {
                listContent = SwitchingLambda2(activations, onActivateCard, currentActivation, activationError);
                x.p0(listContent);
            }
            ComposeHelpers2.LazyListContainer(0, 510, null, null, x, null, listContent as (Any?) -> Unit, listLayoutModifier, null, null, null, false);
            x.s(false);
        }
        x.s(false);
        // The lambda is rebuilt only when scope or channel changes; start and end are read when it
        // runs, not when it is built, so a reused lambda still sees their current values.
        val sideEffectInputsChanged = x.e(scope) or x.e(channel);
        var sideEffect = x.T();
        if (sideEffectInputsChanged || sideEffect === Placeholders.EMPTY) {
            // First pass stores the constraint set; later passes send it to the channel
            sideEffect = {
                val constraintSet = tw8(scope.container.copy());
                if (start.value != null && end.value != null) {
                    // Once both holders are set, they are left as they are and each new set goes
                    // only to channel.j.
                    channel.j(constraintSet);
                } else {
                    // Either holder being null leads here, so a set end paired with a null start
                    // still has both overwritten.
                    start.value = constraintSet;
                    // end is assigned after start, so on this pass both are set from the same
                    // constraintSet.
                    end.value = start.value;
                }
            };
            x.p0(sideEffect);
        }
        // Registration happens on every non-skipped pass, even when the lambda object itself was
        // reused from an earlier pass.
        RememberHelpers.sideEffect(sideEffect as () -> Unit, x);
    }

}
