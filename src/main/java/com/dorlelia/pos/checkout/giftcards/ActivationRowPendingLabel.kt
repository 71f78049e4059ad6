/*
 * Composes the pending spinner and activating label in a constrained layout scope, like the
 * pending content row but without the composition-source update or the helper side effect. Each
 * pass writes the content tracker, resets the scope, then creates references for the spinner and
 * the label in that order, keeping both constraint objects in remembered slots.
 */
package com.dorlelia.pos.checkout.giftcards

import com.dorlelia.pos.R
import net.elrozo.compose.R as ComposeR
import unnamed.ActivatingSpinnerConstraints
import unnamed.AnchoredConstraints
import unnamed.CircularProgress
import unnamed.ComposerRuntime
import unnamed.ConstrainedLayoutScope
import unnamed.ConstraintBlockScope
import unnamed.IntBox
import unnamed.LayoutModifiers
import unnamed.ObservableState
import unnamed.Placeholders
import unnamed.StyledText
import androidx.compose.ui.Modifier as UiModifier
import unnamed.ValueChecker
import unnamed.colorRes
import unnamed.dimenToDp
import unnamed.stringRes
import unnamed.toTextUnit

class ActivationRowPendingLabel(
        private val contentTracker: ObservableState<Unit>,
private val scope: ConstrainedLayoutScope,
private val onHelpersChanged: Function0<Unit>,
    ) : Function2<ValueChecker, Int, Unit> {
      override fun invoke(p1: ValueChecker, p2: Int) {
         // nothing changed and the composer may skip this group
         if ((p2 and 3) == 2 && (p1 as ComposerRuntime).isSkipping) {
            p1.skipToGroupEnd()
            return
         }
         contentTracker.value = Unit
         scope.reset()
         val layoutScope = scope
         val composer = p1 as ComposerRuntime
         // The group uses the same key as the pending content variant, and the endGroup at the end
         // of the method closes it.
         composer.startReplaceableGroup(1133930307)
         val flowTrackingKeys = layoutScope.createRef()
         val spinnerColor = colorRes(composer, ComposeR.color.button_primaryone)
         val emptyModifier = UiModifier.Companion
         val spinnerModifier = LayoutModifiers.size(emptyModifier, 15.0F)
         var spinnerConstraints = composer.rememberedValue()
         // Spinner constraints are stored only while the slot is empty.
         if (spinnerConstraints === Placeholders.EMPTY) {
            spinnerConstraints = ActivatingSpinnerConstraints.INSTANCE
            composer.updateRememberedValue(spinnerConstraints)
         }
         CircularProgress(
           ConstrainedLayoutScope.constrainAs(spinnerModifier, flowTrackingKeys, spinnerConstraints as Function1<ConstraintBlockScope, Unit>),
           spinnerColor, 0.0F, 0L, 0, 0.0F, composer,
              0, 60
         )

         val trackedFlowCalls = stringRes(composer, R.string.gift_card_activating)
         val textSize = dimenToDp(composer, R.dimen.M).toTextUnit(4294967296L)
         val textModifier = LayoutModifiers.alignVerticalGroup(LayoutModifiers.alignVertical(emptyModifier, null, 3))
         val flowTrackingKeys1 = layoutScope.createRef()
         // The label anchors to the spinner reference, so its constraints are rebuilt whenever
         // that reference changes, as well as when nothing is stored yet.
         val refChanged = composer.changed(flowTrackingKeys)
         var textConstraints = composer.rememberedValue()
         if (refChanged || textConstraints === Placeholders.EMPTY) {
            textConstraints = AnchoredConstraints(flowTrackingKeys, 23.toByte())
            composer.updateRememberedValue(textConstraints)
         }
         StyledText(
           trackedFlowCalls, ConstrainedLayoutScope.constrainAs(textModifier, flowTrackingKeys1, textConstraints as Function1<ConstraintBlockScope, Unit>),
           0L, textSize, null, null, null, 0L,
               null, IntBox(IntBox.defaultValue), 0L, 0, false, 0,
           0, null, composer, 0,
              0, 261100
         )

         composer.endGroup(false)
      }
}
