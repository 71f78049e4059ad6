package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.printing.PrintRequestType.*
import java.util.Hashtable
import java.util.UUID

/**
 * We use the compatible receipt printer & compatible label printers as our possible printers.
 */
private fun Hashtable<UUID, IPOSPrinter>.filterPossiblePrinters(printRequest: PrintRequest?): Map<UUID, IPOSPrinter> {
    // Adding a PrintRequestType fails to compile until it is sorted here; a null request gives an
    // empty map, keyed by printer ID.
    return when (printRequest?.printType) {
        Order, Delivery, InvoiceV2, Refund,
        CashManagement, CashSkim,
        DatacapReceipt, GiftCardReceipt -> values.filter { it.settings.isReceiptPrinter }
        Label -> values.filter { it.settings.isLabelPrinter }
        null -> listOf<IPOSPrinter>()
    }.associateBy { it.ID }
}
