package net.elrozo.refunds

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * The refund screens' amount text (the app's formatAmount, which the first commit's shrunk build
 * kept inside the library copy NodeUtils).
 */
object RefundAmountFormat {
    @JvmStatic
    fun formatAmount(amount: BigDecimal?): String? {
        // No amount (the refund is not calculated yet) is no text: the callers show it as empty.
        if (amount == null) return null
        // Always two decimals with comma grouping: 1234567.891 becomes 1,234,567.89. The decimal
        // separator is a point; the other symbols still follow the default locale through new DecimalFormatSymbols(). Rounding
        // is DecimalFormat's default HALF_EVEN, so 0.125 gives 0.12.
        val format = DecimalFormat("###,##0.00")
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = ','
        symbols.decimalSeparator = '.'
        format.decimalFormatSymbols = symbols
        val formatted = format.format(amount)
        return formatted
    }
}
