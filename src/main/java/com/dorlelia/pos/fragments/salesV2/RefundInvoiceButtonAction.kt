/*
 * Starts a refund of the loaded invoice. When hasPrinterUsage passes and an invoice is loaded, it
 * stores the invoice as the refund invoice, then posts an event that opens the refund console.
 */
package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.ConsoleType
import unnamed.AppUtils
import unnamed.CompletedInvoice
import unnamed.ShowConsoleEvent as ConsoleNavigationEvent
import unnamed.hasPrinterUsage

internal fun refundInvoiceButtonAction(fragment: ViewSaleInvoiceFragmentV2) {
    if (fragment.hasPrinterUsage() && fragment.viewModel.state.invoice.value != null) {
        (fragment.viewModel.state.invoice.value as CompletedInvoice).run {
            AppUtils.setRefundInvoice(this)
            POSApplication.getInstance().eventBus.post(ConsoleNavigationEvent(ConsoleType.REFUND))
        }
    }
}
