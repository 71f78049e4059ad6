/*
 * Submits a line item from the add-product-details dialog and reacts to the outcome. saveLineItem
 * waits until the dialog is resumed and then calls submitAddLineItem. That function builds an add
 * request from the SaveCallback and passes it to the composed handler. On success it dismisses the
 * dialog; on failure it shows an error dialog chosen by the failure kind, and failures with no
 * matching branch leave the dialog untouched.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import androidx.lifecycle.whenResumed
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.AddProductDetailsFailures
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult.InvalidQuantity
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult.StockShortage as MissingPackageNumber
import net.elrozo.domain.cart.commands.lineItem.add.AddWithAdditionalDetailsComposedHandler
import unnamed.LineItemRequest as AddLineItemRequest
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.InsufficientAvailability
import unnamed.OverridableMatches
import unnamed.ResultKeys
import unnamed.SaveCallback
import unnamed.SingleErrorDialog
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.showDialog

internal suspend fun CartAddProductDetailsDialog.saveLineItem(saveCallback: AddWithAdditionalDetailsComposedHandler, request: SaveCallback) {
    // whenResumed runs the block only while the dialog's lifecycle is at least resumed and
    // suspends it otherwise, so error dialogs and dismissal happen only on a visible fragment.
    this.whenResumed {
        submitAddLineItem(saveCallback, request)
    }
}

/**
 * Copies six fields from the callback into the request in the order id, utility, sku, note, manual
 * discount, attributes; the arguments are positional, so this order must match the request's
 * constructor.
 */
private suspend fun CartAddProductDetailsDialog.submitAddLineItem(handler: AddWithAdditionalDetailsComposedHandler, request: SaveCallback) {
    // Calling run on the when makes it an expression, so the compiler requires every result kind
    // to be covered.
    when (val result = handler.handle(
        AddLineItemRequest(
            request.id,
            request.utility,
            request.sku,
            request.note,
            request.manualDiscount,
            request.attributes,
        )
    )) {
        is Failure -> when(val failure = result.error) {
            is InvalidQuantity -> showDialog(SingleErrorDialog.newInstance(getString(R.string.all_invalid_quantity), null))
            is MissingPackageNumber -> showDialog(SingleErrorDialog.newInstance(getString(R.string.sales_please_select_a_package_number), null))
            // Failures named through AddProductDetailsFailures are matched by equality rather than
            // by type, and some of their messages pair a title with an explanatory body.
            AddProductDetailsFailures.MissingPrice -> showDialog(SingleErrorDialog.newInstance(
                getString(R.string.Unable_to_sell_product),
                getString(R.string.product_this_product_needs_a_price_before_it_can_be_sold_the_price_can_be_added_in_hub)
            ))
            is InsufficientAvailability -> showDialog(SingleErrorDialog.newInstance(getString(R.string.not_enough_in_stock), null))
            AddProductDetailsFailures.InvalidCartState -> showDialog(SingleErrorDialog.newInstance(getString(R.string.sales_cart_is_in_an_invalid_state), null))
            AddProductDetailsFailures.DiscountTooLarge -> showDialog(SingleErrorDialog.newInstance(getString(R.string.sales_this_product_cannot_be_discounted_by_that_amount_please_select_a_smaller_discount), null))
            is OverridableMatches -> ResultKeys.newInstance(R.string.sales_we_found_something, failure.items).show(childFragmentManager, "OverridableMultiLineNotificationDialog")
            AddProductDetailsFailures.PriceLowerThanTaxes -> showDialog(SingleErrorDialog.newInstance(
                getString(R.string.sales_price_is_lower_than_included_taxes),
                getString(R.string.sales_please_set_higher_price_in_hub_or_reduce_the_discount)
            ))
            AddProductDetailsFailures.MedicalOnlyProduct -> showDialog(SingleErrorDialog.newInstance(
                getString(R.string.sales_medical_only_product),
                getString(R.string.sales_medical_products_cannot_be_sold_to_recreational_customers)
            ))
            AddProductDetailsFailures.RecreationalOnlyProduct -> showDialog(SingleErrorDialog.newInstance(
                getString(R.string.sales_recreational_only_product),
                getString(R.string.sales_recreational_products_cannot_be_sold_to_medical_customers)
            ))
            // This case and the next resolve their text through StringUtils instead of the
            // dialog's own getString.
            AddProductDetailsFailures.InvalidPurchaseLimitTemplate -> showDialog(SingleErrorDialog.newInstance(
                StringUtils.getString(R.string.Unable_to_sell_product),
                StringUtils.getString(R.string.sales_the_purchase_limit_template_schema_is_not_valid)
            ))
            // The title is a format string filled with the value 50.
            AddProductDetailsFailures.MaxLineItemsReached -> showDialog(SingleErrorDialog.newInstance(
                StringUtils.getFormattedString(R.string.cart_max_line_validation_title, 50),
                StringUtils.getString(R.string.cart_max_line_validation_msg)
            ))
            // Any other failure leaves the dialog open as it is.
            else -> Unit
        }
        is Success -> dismiss()
    }.run {  }
}
