/*
 * Removes the customer from the current cart through the fragment's handler. A success needs no UI
 * action. Three failure reasons each open a SingleErrorDialog through childFragmentManager: an
 * invalid cart state, AlpineIQ loyalty discounts still on the cart, or SpringBig loyalty discounts
 * still on the cart. Any other error or result type reaches Unreachable.noBranchMatched.
 */
package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.R
import net.elrozo.domain.cart.commands.customer.RemoveCustomerOnCurrentCartHandler
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.MiscUtils
import unnamed.RemoveCustomerFailure
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Unreachable

suspend fun ShoppingCartContentV2.removeCustomerFromCart() {
    when (val d = (removeCustomerFromCurrentCart as RemoveCustomerOnCurrentCartHandler).handle()) {
        is Success<*> -> {
            // success
        }
        is Failure<*> -> {
            // The error is compared by equality against the RemoveCustomerFailure values.
            when (d.error) {
                // This dialog has only a title; its message is null.
                RemoveCustomerFailure.CartInInvalidState -> {
                    MiscUtils.showDialogFragment(
                        childFragmentManager, SingleErrorDialog::class.java,
                        SingleErrorDialog.newInstance(
                            getString(R.string.sales_cart_is_in_an_invalid_state),
                            null
                        ),
                        childFragmentManager
                    )
                }
                // While AlpineIQ discounts remain, removal fails, and the dialog's title and
                // message ask for those discounts to be removed first.
                RemoveCustomerFailure.AlpineIqDiscountsOnCart -> {
                    MiscUtils.showDialogFragment(
                        childFragmentManager, SingleErrorDialog::class.java,
                        SingleErrorDialog.newInstance(
                            getString(com.dorlelia.pos.R.string.sales_all_remove_alpineiq_loyalty_discounts),
                            getString(com.dorlelia.pos.R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart)
                        ),
                        childFragmentManager
                    )
                }
                // The SpringBig case is handled the same way as AlpineIQ, with SpringBig-specific
                // strings.
                RemoveCustomerFailure.SpringbigDiscountsOnCart -> {
                    MiscUtils.showDialogFragment(
                        childFragmentManager, SingleErrorDialog::class.java,
                        SingleErrorDialog.newInstance(
                            getString(com.dorlelia.pos.R.string.sales_all_remove_SpringBig_loyalty_discounts),
                            getString(R.string.sales_please_remove_springbig_loyalty_discounts_from_the_cart_before_deleting_this_cart)
                        ),
                        childFragmentManager
                    )
                }
                else -> {
                    // Any failure reason not listed above shows no dialog.
                    Unreachable.noBranchMatched()
                }
            }
        }
        else -> {
            // Any result that is neither a Success nor a Failure falls through to this branch.
            Unreachable.noBranchMatched()
        }
    }
}
