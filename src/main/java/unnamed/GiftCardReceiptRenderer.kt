package unnamed

import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.printing.IPOSPrinter

/**
 * Renders the receipt lines a gift card processor returned (GiftCardResponse.receipt), one line
 * each, in the order given.
 */
class GiftCardReceiptRenderer : PrintTask {
    override suspend fun print(record: InvoiceRecord, printer: IPOSPrinter): PrintableData? {
        val response = record as GiftCardResponse
        val lines = response.receipt?.receipt ?: emptyArray()
        val rows = lines.map { TextReceiptRow(it.message ?: "") }
        return PrintImageData(drawTextReceipt(rows, printer.settings.WidthInPx))
    }
}
