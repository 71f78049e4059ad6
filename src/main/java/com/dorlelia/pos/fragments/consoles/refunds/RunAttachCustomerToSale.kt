/*
 * Sets a customer on the current cart and reacts to the outcome. The customer is mapped to its
 * domain form and sent with the override flag to the set-customer command. On success, the pending
 * customerToAttach is cleared and the session is told to show the sales console. On failure, each
 * of three known cart-state errors shows its own dialog.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.mapToDomain
import unnamed.ConfirmDialog
import unnamed.ShowConsoleEvent as ConsoleNavigationEvent
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SetCustomerRequest
import unnamed.CartState
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success

suspend fun RefundCheckoutConsoleFragment.runAttachCustomerToSale(customer: Customer, overrideExisting: Boolean) {
    val saleCustomer = customer.mapToDomain()
    when (val result = handleSetCustomerOnCurrentCartCommand.handle(SetCustomerRequest(saleCustomer, overrideExisting))) {
        is Failure -> {
            // Used as a statement with no else branch, so an error other than these three shows no
            // dialog and leaves customerToAttach unchanged.
            when (result.error) {
                CartState.LoadedCartState.INSTANCE -> {
                    SingleErrorDialog
                        .newInstance(
                            getString(R.string.sales_cart_is_in_an_invalid_state),
                            null,
                        )
                        .show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                }

                CartState.EmptyCartState.INSTANCE -> {
                    // Like the error dialogs, it is shown under its class's simple name as the
                    // tag, so childFragmentManager can find it by that tag.
                    ConfirmDialog.newInstance(
                        title = getString(R.string.all_customer_has_been_attached),
                        message = getString(R.string.this_sale_already_has_a_customer_attached_do_you_want_to_replace_the_customer),
                    ).show(childFragmentManager, ConfirmDialog::class.java.simpleName)
                }

                CartState.AlpineIqRewardPresent.INSTANCE -> {
                    SingleErrorDialog
                        .newInstance(
                            getString(R.string.sales_all_remove_alpineiq_loyalty_discounts),
                            getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart),
                        )
                        .show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                }
            }
        }

        is Success -> {
            // Cleared only here, so after any failure the customer stays pending.
            customerToAttach = null
            POSApplication.getInstance().sessionState.post(ConsoleNavigationEvent(ConsoleType.SALES, false, false))
        }
    }
}
