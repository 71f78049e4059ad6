/*
 * Builds the checkout cart column inside a constraint layout scope and fills it with a lazy list.
 * Unless the caller lets it skip, each pass writes the tracker state, resets the scope, takes a
 * fresh reference and constrains a full-width tagged modifier with a remembered block. It rebuilds
 * CheckoutScreenContent only when one of its ten inputs has changed, and otherwise reuses the
 * stored one. The composer's remembered slots are read in a fixed order, constrain block first and
 * content second, so that order must stay the same on every pass.
 */
package com.dorlelia.pos.checkout.rhs

import unnamed.AddOfferToCartUseCase
import unnamed.AddRewardToCartUseCase
import unnamed.CheckoutScreenContent
import unnamed.ComposerCompanion as ComposerMarkers
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.plainLayoutScope
import unnamed.endGroup
import unnamed.EmptyMeasureCallback
import unnamed.IHandleRemoveOfferFromCart as GetSpringbigLoyaltyForCustomerLookup
import unnamed.IHandleRemoveRewardFromCart
import unnamed.Invoice
import unnamed.LazyColumns as LazyListLayout
import unnamed.TestTags as ModifierTags
import unnamed.SizeModifiers
import androidx.compose.runtime.MutableState as StateValue
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.ui.Modifier as UiModifier

/**
 * The last ten constructor values feed CheckoutScreenContent, and the first values tie this
 * content to the surrounding layout.
 */
class CartColumnContent(private val contentTracker: StateValue<Unit>, private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val invoice: Invoice, private val springBigLoyaltyEnabled: Boolean, private val iGetSpringbigLoyaltyForCustomer: GetSpringbigLoyaltyForCustomerLookup, private val iHandleAddOfferToCart: AddOfferToCartUseCase, private val iHandleAddRewardToCart: AddRewardToCartUseCase, private val reasonCodeNames: Map<*, *>, private val tenderIsComplete: Boolean, private val iHandleRemoveRewardFromCart: IHandleRemoveRewardFromCart, private val onDeletePaymentClick: Function1<*, *>, private val getCardType: Function5<*, *, *, *, *, *>): Function2<UiComposer, Int, Unit> {
	override fun invoke(composer: UiComposer, changed: Int) {
		// The low two bits equal to 2 mean the caller reports no changed parameters, so skipping
		// is allowed. For example, changed = 6 gives 6 and 3 = 2, which may skip, while changed =
		// 7 gives 3, which always composes.
		if ((changed and 3) == 2) {
			val skippingComposer = composer
			if (skippingComposer.skipping) {
				skippingComposer.skipToGroupEnd()
				return
			}
		}

		contentTracker.value = Unit
		// The reset happens before createRef so each pass hands out references from the start
		// again instead of adding new ones on every recomposition.
		scope.reset()
		val layoutScope = scope
		val composerImpl = composer
		// Group for the cart column laid out inside the constraint layout
		composerImpl.startReplaceableGroup(1543730833)
		val modifier = ModifierTags.testTag(SizeModifiers.fillMaxWidth(UiModifier.Companion, 1.0f), "CheckoutCartColumn")
		val reference = layoutScope.createRef()
		// On the first pass the slot holds EMPTY, so EmptyMeasureCallback is stored. Later passes
		// reuse that same instance, so constrain always receives a stable block.
		var constrainBlock = composerImpl.rememberedValue()
		val empty = ComposerMarkers.EMPTY
		if (constrainBlock === empty) {
			constrainBlock = EmptyMeasureCallback
			composerImpl.updateRememberedValue(constrainBlock)
		}
		val constrainedModifier = plainLayoutScope.constrain(modifier, reference, constrainBlock as Function1<*, *>)
		// This uses or rather than || so every changed call runs. Each call reads and updates its
		// own composer slot, and short-circuiting would shift the slots read after it.
		val inputsChanged = composerImpl.changed(invoice) or composerImpl.changed(springBigLoyaltyEnabled) or composerImpl.changed(iGetSpringbigLoyaltyForCustomer) or composerImpl.changed(iHandleAddOfferToCart) or composerImpl.changed(iHandleAddRewardToCart) or composerImpl.changed(reasonCodeNames) or composerImpl.changed(tenderIsComplete) or composerImpl.changed(iHandleRemoveRewardFromCart) or composerImpl.changedInstance(onDeletePaymentClick) or composerImpl.changedInstance(getCardType)
		var content = composerImpl.rememberedValue()
		// When nothing has changed and a value is already stored, the lazy column gets the same
		// CheckoutScreenContent instance as on the last pass.
		if (inputsChanged || content === empty) {
			val screenContent = CheckoutScreenContent(invoice, springBigLoyaltyEnabled, iGetSpringbigLoyaltyForCustomer, iHandleAddOfferToCart, iHandleAddRewardToCart, reasonCodeNames, tenderIsComplete, iHandleRemoveRewardFromCart, onDeletePaymentClick, getCardType)
			composerImpl.updateRememberedValue(screenContent)
			content = screenContent
		}
		// Only the content and the constrained modifier vary between passes; the numeric, null and
		// false arguments stay fixed.
		LazyListLayout.column(0, 510, null, null, composerImpl, null, content as Function1<*, *>, constrainedModifier, null, null, null, false)
		// This must close the group opened above with the same key, or the groups that follow
		// would be misaligned.
		composerImpl.endGroup(false)
	}
}
