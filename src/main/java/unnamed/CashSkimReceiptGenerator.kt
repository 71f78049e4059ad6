package unnamed

import com.dorlelia.pos.models.cashmanagement.CashManagementSkimReceiptData
import com.dorlelia.pos.models.printing.IPOSPrinter

/**
 * Renders the receipt of a cash skim (CashManagementSkimReceiptData): the drawer skimmed and the
 * amount taken.
 */
class CashSkimReceiptGenerator : PrintTask {
    override suspend fun print(record: InvoiceRecord, printer: IPOSPrinter): PrintableData? {
        val skim = record as CashManagementSkimReceiptData
        val rows = listOf(
            TextReceiptRow(skim.drawerName),
            TextReceiptRow(""),
            TextReceiptRow("Skim total", StringUtils.formatCurrency("", skim.total)),
        )
        return PrintImageData(drawTextReceipt(rows, printer.settings.WidthInPx))
    }
}
