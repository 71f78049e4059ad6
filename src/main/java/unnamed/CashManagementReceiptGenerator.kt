/*
 * Prints a drawer cash-out or safe close as an image receipt. print casts the record to
 * ICashOutModel, looks up payment method names through the app graph's PaymentMethodUtilities,
 * adds text rows top to bottom, and draws them at the printer's pixel width. A record that is not
 * an ICashOutModel makes the cast throw.
 */
package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.cashmanagement.ICashOutModel
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities

/**
 * Renders the receipt of a drawer cash-out or a safe close (an [ICashOutModel]): who and when,
 * each payment method's total, the cash and non-cash totals, the float kept and the total closed.
 */
class CashManagementReceiptGenerator : PrintTask {
    override suspend fun print(record: InvoiceRecord, printer: IPOSPrinter): PrintableData? {
        val model = record as ICashOutModel
        val cashOut = model.cashOut
        val money = { amount: java.math.BigDecimal? -> StringUtils.formatCurrency("", amount) }
        val methods = (POSApplication.getInstance().getAppGraph() as SalesServiceLocator)
            .paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities

        val rows = mutableListOf<TextReceiptRow>()
        // A missing state, date or user name still adds an empty row, so the header always takes
        // three lines.
        rows.add(TextReceiptRow(model.cashManagementState?.name ?: ""))
        rows.add(TextReceiptRow(cashOut.transactionDateLocalTime ?: ""))
        rows.add(TextReceiptRow(cashOut.createdByUserName ?: ""))
        rows.add(TextReceiptRow(""))
        for (payment in cashOut.paymentSummaries) {
            // A payment whose method id has no mapping, or whose mapping has no custom name, shows
            // its raw id instead.
            val name = methods.getMappedPaymentMethodByID(payment.paymentTypeId)?.customName ?: payment.paymentTypeId.toString()
            rows.add(TextReceiptRow(name, money(payment.amount)))
        }
        rows.add(TextReceiptRow(""))
        rows.add(TextReceiptRow("Cash", money(cashOut.totalCash)))
        rows.add(TextReceiptRow("Non-cash", money(cashOut.totalNonCash)))
        rows.add(TextReceiptRow("Float retained", money(cashOut.floatRetained)))
        rows.add(TextReceiptRow("Closing total", money(cashOut.closingTotal)))
        // Deposit number and notes are added only when non-blank, so a null or blank value leaves
        // out the row entirely.
        cashOut.depositNumber?.takeIf { it.isNotBlank() }?.let { rows.add(TextReceiptRow("Deposit", it)) }
        cashOut.notes?.takeIf { it.isNotBlank() }?.let { rows.add(TextReceiptRow(it)) }
        return PrintImageData(drawTextReceipt(rows, printer.settings.WidthInPx))
    }
}
