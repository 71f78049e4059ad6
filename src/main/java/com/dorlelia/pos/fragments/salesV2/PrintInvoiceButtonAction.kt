/*
 * Opens a printer dialog with a single InvoiceV2 request for the loaded invoice, tagged with the
 * invoice-lookup location. Nothing opens when no invoice is loaded.
 */
package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment.PrinterDialogFragmentFactory as PrinterDialogFragment
import unnamed.AppContext

internal fun printInvoiceButtonAction(fragment: ViewSaleInvoiceFragmentV2) {
    fragment.logger.debug("debugging printing........ViewSaleInvoiceFragment click Print Receipt button.... ")
    // The invoice itself is the print data, and a null AppContext.printerDevice throws at its !!.
    fragment.viewModel.state.invoice.value?.let { invoiceInfo ->
        PrinterDialogFragment.newInstanceOf(listOf(PrintRequest(
            PrintRequestType.InvoiceV2,
            AppContext.printerDevice!!,
            invoiceInfo,
            numberOfCopies = 1,
            showPrinterListOnFail = true,
            showErrorOnEmptyPrinterList = true,
            AppLocation.InvoiceLookup
        ))).show(
            fragment.childFragmentManager,
            "PrinterDialog"
        )
    }
}
