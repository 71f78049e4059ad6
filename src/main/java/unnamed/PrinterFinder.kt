package unnamed

import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType.*
import java.util.Hashtable
import java.util.UUID

/**
 * Finds the printers a print request may go to, among the printers of the registry.
 */
class PrinterFinder {
    fun getPossiblePrintersForRequest(
        printRequest: PrintRequest?,
        printers: Hashtable<UUID, IPOSPrinter>,
    ): Map<UUID, IPOSPrinter> = printers.filterPossiblePrinters(printRequest)
}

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
    }.associateBy { it.id }
}
