/*
 * Sends the set-discount command through its handler and acts on the result. The dialog closes on
 * success. On failure, an error box reporting an invalid cart state is shown over the dialog.
 */
package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator

import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase

import net.elrozo.domain.cart.commands.discounts.SetCalculatedLineItemDiscountCommand

import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SetDiscountCommand
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * On discount save, set the discount; dismiss on success, show an error message box on failure
 */
internal suspend fun InvoiceDiscountCalculatorDialog.saveDiscountCollector(commandHandler: SetCalculatedLineItemDiscountCommand, command: SetDiscountCommand) {
    when (commandHandler.handle(command)) {
        is Success       -> dismiss()
        is Failure -> {
            // Failure details are not shown; the message is always the invalid cart state text.
            val invalidCartErrorString = getString(R.string.sales_cart_is_in_an_invalid_state)

            // The message text also serves as the tag under which the box is added to the child
            // fragment manager.
            MessageBoxFragmentBase.newInstance(R.string.all_error, invalidCartErrorString, R.string.all_ok, -1)
                    .show(childFragmentManager, invalidCartErrorString)
        }
    }
}
