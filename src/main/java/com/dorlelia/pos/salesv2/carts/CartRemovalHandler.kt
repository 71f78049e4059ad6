/*
 * Turns swipe-to-remove actions on the cart screen into domain commands, one method per kind of
 * row: line items, loyalty rewards, Springbig rewards and offers, and AlpineIQ discounts. Each
 * command result is matched on its failure type. Failures are reported through one error-dialog
 * path, which first resubmits the cart lines so a swiped-away row comes back. Line items can be
 * refused up front by an AlpineIQ subtotal check. Springbig offers wait for a confirmation dialog
 * result, and a successful AlpineIQ removal bumps the sales view model's cart invalidation
 * counter.
 */
package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigRemovalFailure
import unnamed.AlpineIqDiscountContent
import unnamed.AlpineIqDiscountRemovalFailure
import unnamed.AlpineIqDiscount2
import unnamed.CustomerAccount4
import unnamed.CustomerDetails
import unnamed.CustomerId
import unnamed.AppContext
import unnamed.ConfirmDialog
import unnamed.DeleteLineItemFailure
import unnamed.DeleteLineItemFromCurrentCartCommand
import unnamed.DeleteLoyaltyRewardFailure
import unnamed.DeleteLoyaltyRewardCommand
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.NonStockGramLineItem as FreeLineItem
import unnamed.IntegratedGiftCard
import unnamed.LineItemContent
import unnamed.LoyaltyRewardContent
import unnamed.NonStockEachLineItem as RefundLineItem
import unnamed.RemoveAlpineIqDiscountCommand
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveRewardFromCartCmd as RemoveSpringbigRewardCommand
import unnamed.IHandleRemoveRewardFromCart
import unnamed.SingleErrorDialog
import unnamed.SpringBigDiscountContent
import unnamed.SpringbigOffer
import unnamed.Reward2 as SpringbigReward
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.firstTransaction
import unnamed.trasactionNumber
import unnamed.getPricingWithoutTax
import unnamed.sumTaxableLines

/**
 * The cart screen's line rows under the names this handler reads them by: the adapter that shows
 * the cart's lines (a blocked removal redraws the swiped row) and the line items it is handed.
 * The gift card and non-stock lines are left out of the AlpineIQ subtotal, as the AlpineIQ
 * discount command leaves them out.
 */
private val ShoppingCartContentV2ViewModel.offeredPriorityRcns get() = itemAdapter
private val ShoppingCartContentV2ViewModel.outstandingPrianceReceipts get() = lineItemsFlow

/** The cart customer's id, as the cart's other readers take it from the customer's profile. */
private val CustomerAccount4.idWrapper: CustomerId get() = CustomerId(profile.id)

/** The injected Springbig reward removal, called as the handler calls it. */
private suspend operator fun IHandleRemoveRewardFromCart.invoke(cmd: RemoveSpringbigRewardCommand) = handle(cmd)

/**
 * Keeps no state of its own; strings, dialogs, commands and view models are all reached through
 * the given cart fragment.
 */
class CartRemovalHandler(
    @JvmField
    val cartContent: ShoppingCartContentV2,
) {
    // Removes one line from the current cart unless the AlpineIQ check below refuses it; success
    // needs no UI work here, and the only failure shown is the invalid cart state.
    suspend fun deleteLineItem(content: LineItemContent) {
        val cart = cartContent.viewModel.getCurrentCart()

        // Removal is blocked while the remaining subtotal would fall below the applied AlpineIQ discounts
        if (content.lineItem !is IntegratedGiftCard && content.lineItem !is RefundLineItem &&
            content.lineItem !is FreeLineItem &&
            cart != null && !cart.alpineIqDiscounts.isNullOrEmpty()
        ) {
            // Subtotal left after removal is the cart's taxable lines minus this line's pre-tax
            // price, e.g. 50.00 with a 30.00 line gives 20.00.
            val subTotal =
                cart.sumTaxableLines().ionDecimal.subtract(
                    content.lineItem.getPricingWithoutTax().ionDecimal
                )

            var alpineIqDiscountTotal = BigDecimal.ZERO
            // Each entry is cast to AlpineIqDiscount2, so an entry of another type would throw
            // ClassCastException.
            for (discount in cart.alpineIqDiscounts) {
                alpineIqDiscountTotal = alpineIqDiscountTotal.add((discount as AlpineIqDiscount2).amount.ionDecimal)
            }

            // Strict comparison: 20.00 left against discounts of 15.00 and 10.00 (25.00) is
            // refused, while a remainder exactly equal to the discount total is let through.
            if (subTotal < alpineIqDiscountTotal) {
                val title =
                    cartContent.getString(R.string.sales_all_remove_alpineiq_loyalty_discounts)
                val message =
                    cartContent.getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_removing_this_product)
                showErrorDialog(message, title)
                // Rebinds every row after the list was resubmitted, so the swiped row is drawn
                // again.
                cartContent.viewModel.offeredPriorityRcns.notifyDataSetChanged()
                return
            }
        }

        val result = cartContent.deleteLineItemFromCurrentCart.handle(
            DeleteLineItemFromCurrentCartCommand(content.lineItem)
        )
        when (result) {
            is Failure -> when (result.error) {
                DeleteLineItemFailure.CartInInvalidState -> showInvalidStateError()
            }
            is Success -> {
            }
        }
    }

    // Only the invalid-state failure is surfaced, as for line items; success needs no UI work
    // here.
    suspend fun deleteLoyaltyReward(content: LoyaltyRewardContent) {
        val result =
            cartContent.deleteLoyaltyRewardFromCurrentCart.handle(
                DeleteLoyaltyRewardCommand(content.loyaltyReward)
            )
        when (result) {
            is Failure -> when (result.error) {
                DeleteLoyaltyRewardFailure.CartInInvalidState -> showInvalidStateError()
            }
            is Success -> {
            }
        }
    }

    // An offer goes through a confirm dialog before removal, while a reward is removed straight
    // away and its failures are mapped to dialogs.
    suspend fun removeSpringbigRewardOrOffer(content: SpringBigDiscountContent) {
        val requestKey = cartContent.springbigOfferRemovalRequestKey
        val rewardOrOffer = content.springBigRewardOrOffer
        when (rewardOrOffer) {
            // Offers are only removed after the user confirms
            is SpringbigOffer -> {
                val dialog = ConfirmDialog.newInstance(
                    cartContent.getString(R.string.all_are_you_really_sure),
                    cartContent.getString(R.string.springbig_offers_are_used_immediately_and_will_not_be_usable_again_if_removed),
                    cartContent.getString(R.string.all_ok),
                    cartContent.getString(R.string.all_cancel),
                    requestKey
                )
                dialog.show(cartContent.childFragmentManager, ConfirmDialog::class.java.simpleName)
                // The listener uses the request key the dialog was given and is tied to the
                // fragment's view lifecycle; registering again for the same key replaces the
                // earlier listener.
                cartContent.childFragmentManager.setFragmentResultListener(
                    requestKey,
                    cartContent.viewLifecycleOwner
                ) { _, bundle ->
                    if (bundle.getInt(requestKey) == ConfirmDialog.RESULT_OK) {
                        // Only the OK result stored under the request key removes the offer;
                        // cancel or any other value leaves the cart as it is.
                        cartContent.removeSpringbigOffer(rewardOrOffer)
                    }
                }
            }
            is SpringbigReward -> {
                val removal = cartContent.iHandleRemoveSpringbigRewardFromCart(
                    RemoveSpringbigRewardCommand(rewardOrOffer)
                )
                when (removal) {
                    is Success -> {
                    }
                    is Failure -> when (removal.error) {
                        // A cart in an invalid state and a missing customer both show the same
                        // invalid-state message.
                        SpringbigRemovalFailure.CartInInvalidState.INSTANCE -> {
                            showInvalidStateError()
                        }
                        SpringbigRemovalFailure.NoCustomer.INSTANCE -> {
                            showInvalidStateError()
                        }
                        SpringbigRemovalFailure.RemovalFailed.INSTANCE -> {
                            showErrorDialog(
                                cartContent.getString(R.string.springbig_reward_removal_failed),
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A Springbig offer left the cart (or there was none left to take off): the cart screen tells
     * the user that offers are for one use only.
     */
    suspend fun onRewardOrOfferRemoved() {
        cartContent.viewModel.springBigOfferRemovals.emit(cartContent.getString(R.string.springbig_Offer_is_for_one_time_use_only))
    }

    fun showInvalidStateError() {
        showErrorDialog(cartContent.getString(R.string.sales_cart_is_in_an_invalid_state), null)
    }

    // Resubmits the current line items to the adapter before the dialog opens, so a swiped row
    // reappears. With a title, the dialog gets the title and the message; without one, the message
    // is passed as the first argument and the second is null.
    fun showErrorDialog(message: String, title: String?) {
        cartContent.viewModel.offeredPriorityRcns.submitList(cartContent.viewModel.outstandingPrianceReceipts.value)
        val dialog = cartContent.run {
            if (title != null) SingleErrorDialog.newInstance(
                title,
                message
            ) else SingleErrorDialog.newInstance(
                message,
                null
            )
        }
        dialog.show(cartContent.childFragmentManager, SingleErrorDialog::class.java.simpleName)
    }

    // Needs both the cart customer's id and the first transaction's number; if either is missing,
    // no command is sent and nothing is shown.
    suspend fun deleteAlpineIqDiscount(alpineIqContent: AlpineIqDiscountContent) {
        val customerId = cartContent.viewModel.getCurrentCart()?.customer?.idWrapper?.value
        val invoiceNumber =
            cartContent.viewModel.getCurrentCart()?.metaData?.firstTransaction()?.trasactionNumber
        if (customerId != null && invoiceNumber != null) {
            // Company id falls back to -1 when there is no station category or current company,
            // and location id falls back to -1 when there is no current location.
            val result = cartContent.removeAlpineIqAppliedDiscountFromCart(
                RemoveAlpineIqDiscountCommand(
                    AppContext.stationCategoryOrNull?.currentCompany()?.Id ?: -1,
                    AppContext.getStationCategory().currentLocation()?.Id ?: -1,
                    customerId,
                    invoiceNumber,
                    alpineIqContent.alpineIqDiscount
                )
            )
            when (result) {
                is Failure -> {
                    when (result.error) {
                        AlpineIqDiscountRemovalFailure.CartInInvalidState -> {
                            showInvalidStateError()
                        }
                        AlpineIqDiscountRemovalFailure.RefundFailed -> {
                            showErrorDialog(
                                cartContent.getString(R.string.alpineIq_loyalty_points_refund_failed),
                                null
                            )
                        }
                    }
                }
                is Success -> {
                    // Increments the counter so its observers see a new value, e.g. 3 becomes 4; a
                    // null counter stays null.
                    val cartInvalidated = cartContent.salesViewModel.cartInvalidated
                    val current = cartInvalidated.value
                    cartInvalidated.value = if (current != null) current + 1 else null
                }
            }
        }
    }
}
