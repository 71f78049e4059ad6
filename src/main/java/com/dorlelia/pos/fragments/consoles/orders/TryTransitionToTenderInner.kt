/*
 * Saves an order as the cart for tender, then either passes the result to the tender action or
 * reports why checkout cannot go ahead. The cart that is sent adds the view model's
 * pendingOrderIds to its saleOverrideGrants and carries the view model's orderList. A failure
 * shows one of three things: notifications, a checkout error whose callbacks can apply overrides
 * and retry, or a traceability error dialog. Applying overrides stores the resulting grants in
 * pendingOrderIds, so a later save that merges them picks them up.
 */
package com.dorlelia.pos.fragments.consoles.orders

import net.elrozo.domain.cart.commands.saleoverrides.handleApplySaleOverridesForUserCommand
import unnamed.ApplySaleOverridesForUserRequest
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.NotificationsRequired
import unnamed.OrderTenderAction
import unnamed.SaveOrderAsCartForTenderCommand
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityFailure
import unnamed.TransitionToCheckout

suspend fun OrdersConsoleFragment.tryTransitionToTenderInner(cart: Cart) {
    // cart.copy leaves the passed cart unchanged; only the copy sent to the handler gets the
    // pending grants added.
    val result = iHandleSaveOrderAsCartForTenderCommand.handle(
        SaveOrderAsCartForTenderCommand(
            cart.copy(
                saleOverrideGrants = cart.saleOverrideGrants + viewModel.pendingOrderIds,
            ),
            orderList = viewModel.orderList
        )
    )
    when (result) {
        is Failure -> {
            when (val error = result.error) {
                is NotificationsRequired -> {
                    notificationHandler.showCheckoutNotifications(childFragmentManager, error.notifications)
                }
                is TransitionToCheckout -> {
                    // applyOverrides runs the override command on the original cart, not the copy
                    // with pending grants, and casts the request, so a request of another type
                    // throws ClassCastException. A failure is rewrapped with the same error.
                    transitionToCheckoutErrorHandler.showCheckoutError(error.error, childFragmentManager,
                        applyOverrides = { request ->
                            when (val overrideResult = handleApplySaleOverridesForUserCommand(cart, request as ApplySaleOverridesForUserRequest, iGetOverrideAuthority, iCalculateSaleOverrides)) {
                                is Success -> {
                                    // Remember the grants of the cart returned with the applied overrides
                                    viewModel.pendingOrderIds = overrideResult.value.saleOverrideGrants
                                    // Only the grants are kept; the cart that comes back is not
                                    // returned to the caller.
                                    Success(Unit)
                                }
                                is Failure -> Failure(overrideResult.error)
                            }
                        },
                        onRetryCheckout = { tryTransitionToTender() }
                    )
                }
                is TraceabilityFailure -> {
                    // The title is a string resource resolved with getString, while the message is
                    // shown as given. This branch uses show with the class name as tag.
                    SingleErrorDialog.newInstance(getString(error.validationFailure.errorTitle),
                        error.validationFailure.errorMessage, null)
                        .show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                }
            }
        }
        is Success -> {
            val cartId = iGetCurrentCartId.getCurrentCartId()
            val tenderAction = OrderTenderAction(result, this, cart)
            // Only continue when there is a current cart
            if (cartId != null) {
                // The tender action gets the save result, this fragment and the original cart, not
                // the copy with grants.
                tenderAction.invoke(cartId)
            }
        }
    }
}
