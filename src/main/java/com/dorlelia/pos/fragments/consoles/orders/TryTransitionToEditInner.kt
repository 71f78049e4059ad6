/*
 * Saves the given cart for editing through the save-for-edit command handler, then turns the
 * result into an event or a dialog. On success, an Authorized payment result posts an edit event
 * to the session state, and a Declined result shows a confirm dialog with proceed and cancel
 * buttons. On failure, each order conflict type shows its own single error dialog. Every one of
 * these reactions is skipped once the fragment's state has been saved.
 */
package com.dorlelia.pos.fragments.consoles.orders

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import net.elrozo.domain.cart.commands.orders.OrderConflict
import net.elrozo.domain.cart.commands.orders.OrderPayment
import unnamed.Cart
import unnamed.ConfirmDialog
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.EditOrderEvent as OrderEditAuthorized
import unnamed.SaveCartForEditCommand
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success

suspend fun OrdersConsoleFragment.tryTransitionToEditInner(cart: Cart) {
    // The request always passes isManualDiscountRemoved as false, and the loyalty flag is true
    // only when the sales cart exists and has a non-empty alpineIqDiscounts list.
    val result = iHandleSaveOrderAsCurrentCartForEditCommand.handle(
        SaveCartForEditCommand(
            cart = cart,
            isManualDiscountRemoved = false,
            // Checks the cart currently open in sales, not the order being edited
            isCurrentCartContainsAlpineIqLoyaltyReward = POSApplication.instance.appGraph.currentCartProvider.get().cartHolder.value?.alpineIqDiscounts?.isNotEmpty() == true
        )
    )
    when (result) {
        is Success -> {
            // Fragment.isStateSaved is true after the fragment saves its state; in that case the
            // result is dropped with no event and no dialog.
            if (!isStateSaved) {
                when (val saveCartForEditResult = result.value) {
                    is OrderPayment.Authorized -> {
                        // EditOrderEvent, imported as OrderEditAuthorized, is posted to the
                        // session state; this function does not navigate itself.
                        POSApplication.instance.sessionState.post(OrderEditAuthorized())
                    }

                    is OrderPayment.Declined -> {
                        // This branch only shows the dialog; the user's answer is not acted on in
                        // this function, and nothing is retried here.
                        ConfirmDialog.newInstance(
                            title = getString(R.string.title_remove_manual_discount_on_edit_order),
                            message = getString(R.string.message_remove_manual_discount_on_edit_order),
                            positiveButtonText = getString(R.string.proceed_with_edit),
                            negativeButtonText = getString(R.string.all_cancel),
                            "DiscountsDroppedDueToPromotionOnSameLineRequestKey"
                        ).showDialogFragment(childFragmentManager, childFragmentManager)
                    }
                }
            }
        }

        is Failure -> {
            if (!isStateSaved) {
                // Each of the two conflict types shows a SingleErrorDialog with its own title and
                // message strings.
                when (val error = result.error) {
                    is OrderConflict.OrderConflictNone -> {
                        // A generic error title with a message that the order can't be edited.
                        SingleErrorDialog.newInstance(
                            getString(R.string.all_error),
                            getString(R.string.orders_order_cant_be_edited)
                        ).showDialogFragment(childFragmentManager, childFragmentManager)
                    }

                    is OrderConflict.LoyaltyRewardConflict -> {
                        // Title and message ask the user to remove AlpineIQ loyalty discounts from
                        // the current cart before editing.
                        SingleErrorDialog.newInstance(
                            getString(R.string.sales_all_remove_alpineiq_loyalty_discounts),
                            getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_editing_this_order)
                        ).showDialogFragment(childFragmentManager, childFragmentManager)
                    }
                }
            }
        }
    }
}
