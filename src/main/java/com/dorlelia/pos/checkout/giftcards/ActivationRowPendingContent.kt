/*
 * Composes the pending state of a gift card activation row in a constrained layout: a small
 * spinner and an activating label anchored to it. Each pass writes the content tracker, sets the
 * composition source to Content if it is still Unknown, resets the scope and creates a reference
 * for the spinner, then one for the label. Constraint objects are kept in remembered slots. After
 * the layout group, a remembered side effect allocates a helper reference that either seeds the
 * shared start and end states or is sent on the channel.
 */
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import net.elrozo.compose.R as ComposeR
import unnamed.ActivatingSpinnerConstraints
import unnamed.AnchoredConstraints
import unnamed.CircularProgress
import unnamed.ComposerRuntime
import unnamed.ConstrainedLayoutScope
import unnamed.ConstraintBlockScope
import unnamed.EventChannel
import unnamed.HelperReference
import unnamed.IntBox
import unnamed.LayoutModifiers
import unnamed.ObservableState
import unnamed.Placeholders
import unnamed.StyledText
import androidx.compose.ui.Modifier as UiModifier
import unnamed.ValueChecker
import unnamed.ValueHolder
import unnamed.colorRes
import unnamed.dimenToDp
import unnamed.sideEffect
import unnamed.stringRes
import unnamed.toTextUnit

class ActivationRowPendingContent(
       private val contentTracker: ObservableState<Unit>,
private val compositionSource: ValueHolder<CompositionSource>,
private val scope: ConstrainedLayoutScope,
private val channel: EventChannel<HelperReference>,
private val start: ObservableState<HelperReference?>,
private val end: ObservableState<HelperReference?>,
    ) : Function2<ValueChecker, Int, Unit> {
      override fun invoke(p1: ValueChecker, p2: Int) {
         // nothing changed and the composer may skip this group
         if ((p2 and 3) == 2 && (p1 as ComposerRuntime).isSkipping) {
            p1.skipToGroupEnd()
            return
         }
         contentTracker.value = Unit
         // Only Unknown is replaced; a source that is already set is kept.
         if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
         }

         scope.reset()
         val layoutScope = scope
         val composer = p1 as ComposerRuntime

         composer.startReplaceableGroup(1133930307)
         val flowTrackingKeys = layoutScope.createRef()
         val spinnerColor = colorRes(composer, ComposeR.color.button_primaryone)
         val emptyModifier = UiModifier.Companion
         val spinnerModifier = LayoutModifiers.size(emptyModifier, 15.0F)
         var spinnerConstraints = composer.rememberedValue()
         // The spinner constraints take no reference, so they are stored on the first pass and
         // reused unchanged.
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
         // This asks whether the spinner reference differs from the last pass. The label's
         // AnchoredConstraints capture that reference, so the object is rebuilt when it changes or
         // when the slot is still empty.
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

         // The non-short-circuit or keeps both instance checks running on each pass; a new scope
         // or a new channel produces a fresh effect lambda that captures them.
         val effectChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
         var helperEffect = composer.rememberedValue()
         if (effectChanged || helperEffect === Placeholders.EMPTY) {
            // Worked case: a first run with start = null stores the new reference in start and
            // copies it to end. A later run with both set sends the next reference on the channel.
            // If end alone is null, start is overwritten too.
            helperEffect = {
               val id = scope.helperState.nextId()
               val constraintReference = HelperReference(id)
               if (start.value == null || end.value == null) {
                  start.value = constraintReference
                  end.value = start.value
               } else {
                  channel.send(constraintReference)
               }
            }
            composer.updateRememberedValue(helperEffect)
         }
         sideEffect(
            helperEffect as Function0<Unit>,
            composer
         )
     }
}
