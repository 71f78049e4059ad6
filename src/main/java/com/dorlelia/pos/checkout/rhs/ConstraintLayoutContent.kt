/*
 * Composes the same cart column as a lazy list in a constraint scope and also keeps the layout's
 * constraint snapshots up to date. On the first content pass it moves the composition source from
 * Unknown to Content. Content is rebuilt only when its inputs change, as in the plain column.
 * After composing, it registers a remembered side effect that copies the scope's container into a
 * ConstraintSnapshot. The first snapshot fills both the start and end states, and each one after
 * that is posted to the event channel.
 */
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.CompositionSource

import unnamed.AddOfferToCartHandler
import unnamed.AddRewardToCartHandler
import unnamed.CheckoutScreenContent
import unnamed.ComposerMarkers
import unnamed.ConstraintScope
import unnamed.ConstraintSnapshot
import unnamed.EffectRunner
import unnamed.EmptyMeasureCallback
import unnamed.EventChannel
import unnamed.GetSpringbigLoyaltyForCustomerLookup
import unnamed.IHandleRemoveRewardFromCart
import unnamed.Invoice
import unnamed.LazyListLayout
import unnamed.ModifierTags
import unnamed.SizeModifiers
import unnamed.StateValue
import unnamed.UiComposer
import unnamed.UiComposerImpl
import androidx.compose.ui.Modifier as UiModifier
import unnamed.ValueHolder

class ConstraintLayoutContent(private val contentTracker: StateValue<Unit>, private val compositionSource: ValueHolder<CompositionSource>, private val scope: ConstraintScope, private val channel: EventChannel<ConstraintSnapshot>, private val start: StateValue<ConstraintSnapshot?>, private val end: StateValue<ConstraintSnapshot?>, private val invoice: Invoice, private val springBigLoyaltyEnabled: Boolean, private val iGetSpringbigLoyaltyForCustomer: GetSpringbigLoyaltyForCustomerLookup, private val iHandleAddOfferToCart: AddOfferToCartHandler, private val iHandleAddRewardToCart: AddRewardToCartHandler, private val reasonCodeNames: Map<*, *>, private val tenderIsComplete: Boolean, private val iHandleRemoveRewardFromCart: IHandleRemoveRewardFromCart, private val onDeletePaymentClick: Function1<*, *>, private val getCardType: Function1<*, *>): Function2<UiComposer, Int, Unit> {
	override fun invoke(composer: UiComposer, changed: Int) {
		// The bit test lets this skip only when the caller reports no changed parameters and the
		// composer is skipping.
		if ((changed and 3) == 2) {
			val skippingComposer = composer as UiComposerImpl
			if (skippingComposer.skipping) {
				skippingComposer.skipToGroupEnd()
				return
			}
		}

		contentTracker.value = Unit
		val source = compositionSource
		// Only the Unknown to Content step happens here; a source that already holds another value
		// is left alone.
		if (source.value === CompositionSource.Unknown) {
			source.value = CompositionSource.Content
		}
		scope.reset()
		val layoutScope = scope
		val composerImpl = composer as UiComposerImpl
		// Group for the cart column laid out inside the constraint layout
		composerImpl.startReplaceableGroup(1543730833)
		val modifier = ModifierTags.tagged(SizeModifiers.fillFraction(UiModifier.Companion, 1.0f), "CheckoutCartColumn")
		val reference = layoutScope.newReference()
		var constrainBlock = composerImpl.rememberedValue()
		val empty = ComposerMarkers.EMPTY
		if (constrainBlock === empty) {
			constrainBlock = EmptyMeasureCallback
			composerImpl.updateRememberedValue(constrainBlock)
		}
		val constrainedModifier = ConstraintScope.constrain(modifier, reference, constrainBlock as Function1<*, *>)
		// All ten changed calls run without short-circuiting, so each keeps its own slot in the
		// composer.
		val inputsChanged = composerImpl.changed(invoice) or composerImpl.changed(springBigLoyaltyEnabled) or composerImpl.changed(iGetSpringbigLoyaltyForCustomer) or composerImpl.changed(iHandleAddOfferToCart) or composerImpl.changed(iHandleAddRewardToCart) or composerImpl.changed(reasonCodeNames) or composerImpl.changed(tenderIsComplete) or composerImpl.changed(iHandleRemoveRewardFromCart) or composerImpl.changedInstance(onDeletePaymentClick) or composerImpl.changedInstance(getCardType)
		var content = composerImpl.rememberedValue()
		if (inputsChanged || content === empty) {
			val screenContent = CheckoutScreenContent(invoice, springBigLoyaltyEnabled, iGetSpringbigLoyaltyForCustomer, iHandleAddOfferToCart, iHandleAddRewardToCart, reasonCodeNames, tenderIsComplete, iHandleRemoveRewardFromCart, onDeletePaymentClick, getCardType)
			composerImpl.updateRememberedValue(screenContent)
			content = screenContent
		}
		LazyListLayout.column(0, 510, null, null, composerImpl, null, content as Function1<*, *>, constrainedModifier, null, null, null, false)
		composerImpl.endGroup(false)
		// Only scope and channel key the effect. The start and end states are captured into the
		// lambda when it is built.
		val effectInputsChanged = composerImpl.changed(scope) or composerImpl.changed(channel)
		val effectScope = scope
		val startState = start
		val endState = end
		val updates = channel
		var effect = composerImpl.rememberedValue()
		if (effectInputsChanged || effect === empty) {
			// Publishes the current constraints once composition has been applied
			val effectBlock: () -> Unit = {
				val snapshot = ConstraintSnapshot(effectScope.container.copyObject())
				if (startState.value != null && endState.value != null) {
					// Once both states hold a snapshot, each new snapshot goes to the channel and
					// the states are not touched.
					updates.post(snapshot)
				} else {
					// When either state is null, for example on the first run, the same snapshot
					// becomes both start and end.
					startState.value = snapshot
					endState.value = startState.value
				}
			}
			effect = effectBlock
			composerImpl.updateRememberedValue(effect)
		}
		// The side effect runs the stored block after each composition of this content that is
		// applied.
		EffectRunner.sideEffect(effect as () -> Unit, composerImpl)
	}
}
