/*
 * Decides which dialog to show when deleting the current cart. If the cart holds no AlpineIQ
 * discounts, a ConfirmDialog tagged with DELETE_CART_REQUEST_KEY is shown, so its answer can be
 * collected under that key. Otherwise an error dialog asks for those discounts to be removed
 * first. Only AlpineIQ discounts are checked here.
 */
package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.R
import unnamed.CommonUtils3
import unnamed.ConfirmDialog
import unnamed.MiscUtils
import unnamed.SingleErrorDialog

suspend fun ShoppingCartContentV2.showDeleteCartConfirmation() {
    // If there is no current cart, the value is null, isNullOrEmpty returns true, and the
    // confirmation is shown.
    if (viewModel.getCurrentCart()?.alpineIqDiscounts.isNullOrEmpty())
        CommonUtils3.showDialogFragment(
            childFragmentManager,
            ConfirmDialog::class.java,
            ConfirmDialog.newInstance(getString(R.string.all_delete), getString(R.string.sales_are_you_sure_you_want_to_delete_this_cart), requestKey = DELETE_CART_REQUEST_KEY),
            childFragmentManager
        )
    else
        MiscUtils.showDialogFragment(
            childFragmentManager,
            SingleErrorDialog::class.java,
            SingleErrorDialog.newInstance(
                getString(R.string.sales_all_remove_alpineiq_loyalty_discounts),
                getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart)
            ),
            childFragmentManager
        )
}

/** The delete-cart confirmation's answers (ShoppingCartContentV2.onCreate: a confirmed one deletes the current cart). */
const val DELETE_CART_REQUEST_KEY = "deleteCurrentCartConfirmation"
