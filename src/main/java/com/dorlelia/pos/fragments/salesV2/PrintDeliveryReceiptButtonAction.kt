/*
 * Opens a printer dialog for one copy of a delivery receipt for the loaded invoice, tagged with
 * the orders location. When no invoice is loaded, only the debug log line runs.
 */
package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment.PrinterDialogFragmentFactory as PrinterDialogFragment
import com.dorlelia.pos.utilities.receipts.DeliveryReceiptGeneratorKt as LocalDeliveryReceipt
import unnamed.AppContext

internal fun printDeliveryReceiptButtonAction(fragment: ViewSaleInvoiceFragmentV2) {
    fragment.logger.debug("debugging printing........ViewSaleInvoiceFragment click Print Delivery Receipt button.... ")
    // The invoice is mapped to delivery receipt data before printing, and the !! on
    // AppContext.printerDevice throws when no printer device is set.
    fragment.viewModel.state.invoice.value?.let { invoice ->
        PrinterDialogFragment.newInstanceOf(listOf(PrintRequest(
            printType = PrintRequestType.Delivery,
            printerID = AppContext.printerDevice!!,
            printData = LocalDeliveryReceipt.mapToDeliveryReceiptData(invoice),
            numberOfCopies = 1,
            showPrinterListOnFail = true,
            showErrorOnEmptyPrinterList = true,
            appLocation = AppLocation.Orders
        ))).show(
            fragment.childFragmentManager,
            "PrintDialog"
        )
    }
}
