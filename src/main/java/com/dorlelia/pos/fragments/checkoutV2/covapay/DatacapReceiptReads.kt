package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.fragments.consoles.POSConsoleBase
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapPaymentStatus
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundLookupResponse
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment

/**
 * The receipts of the terminal payments (or refunds) found for a receipt number, as the reprint
 * reads them: each one's receipt lines; one without lines has no receipt to print.
 */
internal val List<*>.payments: List<List<String>>
    get() = mapNotNull {
        when (it) {
            is DatacapPaymentStatus -> it.ReceiptLines
            is DatacapRefundLookupResponse -> it.ReceiptLines
            else -> null
        }
    }

/** Prints [printRequest] from the console: the printer dialog, which sends it to the chosen printer. */
internal fun POSConsoleBase.processPrintRequest(printRequest: PrintRequest) {
    PrinterDialogFragment.Companion.newInstance(printRequest).show(childFragmentManager, "PrinterDialog")
}
