/*
 * A suspend function object that saves edits to an existing cart line, taking a CoroutineScope it
 * never uses. It builds an update command from the SaveCallback values and hands it to the
 * DialogController cast to UpdateLineItemOnCurrentCartComposer. It then either dismisses the
 * dialog on success or reports the failure inside the dialog.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import com.dorlelia.pos.R
import kotlinx.coroutines.CoroutineScope
import net.elrozo.domain.cart.commands.lineItem.updateLineItem.UpdateLineItemOnCurrentCartComposer
import net.elrozo.domain.cart.commands.lineItem.updateLineItem.UpdateLineItemResult
import unnamed.DialogController
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.NotEnoughStock
import unnamed.OverridableMultiLineNotificationDialog
import unnamed.OverridableOptions
import unnamed.SaveCallback
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UpdateLineItemOnCurrentCartCommand

class CartEditProductDetailsDialogOnValidSave1(private val handler: DialogController, private val args: SaveCallback, private val dialog: CartEditProductDetailsDialog) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
           // The !! throws NullPointerException when originalLineItem is null, before the handler
           // is called; the other SaveCallback fields are passed on unchanged.
           val command = UpdateLineItemOnCurrentCartCommand(
               lineItemId = args.originalLineItem!!,
               selectedQuantity = args.quantity,
               selectedPackage = args.packageName,
               selectedBatch = args.batch,
               selectedDiscountAmount = args.manualDiscount,
               overrides = args.overrides
           )

           // The as cast throws ClassCastException when handler is not an
           // UpdateLineItemOnCurrentCartComposer; handle suspends, so the dialog stays open until
           // a result arrives.
           when (val result = (handler as UpdateLineItemOnCurrentCartComposer).handle(command)) {
               is Success -> {
                   // Because dismissal happens only here, the dialog and its entered values stay
                   // open after every failure.
                   dialog.dismiss()
               }
               is Failure -> {
                   // Each failure reason maps to its own message for the user.
                   when (val error = result.value) {
                       is UpdateLineItemResult.QuantityUnchanged -> dialog.showError(R.string.all_invalid_quantity)
                       UpdateLineItemResult.OptionInvalid -> dialog.showError(R.string.sales_please_select_a_package_number)
                       // This case, StockChanged and ItemRemoved pass two string resources to
                       // showMessage instead of one to showError.
                       UpdateLineItemResult.ItemLocked -> dialog.showMessage(R.string.Unable_to_sell_product, R.string.product_this_product_needs_a_price_before_it_can_be_sold_the_price_can_be_added_in_hub)
                       UpdateLineItemResult.QuantityTooHigh -> dialog.showError(R.string.sales_this_product_cannot_be_discounted_by_that_amount_please_select_a_smaller_discount)
                       is NotEnoughStock -> dialog.showError(R.string.not_enough_in_stock)
                       UpdateLineItemResult.PriceChanged -> dialog.showError(R.string.sales_cart_is_in_an_invalid_state)
                       is OverridableOptions -> {
                           // The items carried by OverridableOptions go to a child dialog tagged
                           // OverridableMultiLineNotificationDialog, shown through
                           // childFragmentManager so it is nested under this dialog.
                           OverridableMultiLineNotificationDialog.newInstance(R.string.sales_we_found_something, error.items).show(dialog.childFragmentManager, "OverridableMultiLineNotificationDialog")
                       }
                       UpdateLineItemResult.LineMissing -> dialog.showError(R.string.sales_price_is_lower_than_included_taxes)
                       UpdateLineItemResult.StockChanged -> dialog.showMessage(R.string.sales_recreational_only_product, R.string.sales_recreational_products_cannot_be_sold_to_medical_customers)
                       UpdateLineItemResult.ItemRemoved -> dialog.showMessage(R.string.sales_medical_only_product, R.string.sales_medical_products_cannot_be_sold_to_recreational_customers)
                   }
               }
           }
    }
}
