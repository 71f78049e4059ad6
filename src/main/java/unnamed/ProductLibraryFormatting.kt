package unnamed

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.math.BigDecimal

// The product library grid's price and cannabinoid texts (ProductLibraryContent's product cells).

private fun BigDecimal.plainText(): String = stripTrailingZeros().toPlainString()

/**
 * A cannabinoid range as a product cell shows it: the label, then the value or "min - max", then the
 * unit ("THC: 18 - 25%"); one missing end shows the other alone, and none gives an empty text.
 */
fun formatCannabinoidRange(min: BigDecimal?, max: BigDecimal?, label: String, unit: String): String {
    val range = when {
        min == null && max == null -> return ""
        min == null -> max!!.plainText()
        max == null || min.compareTo(max) == 0 -> min.plainText()
        else -> "${min.plainText()} - ${max.plainText()}"
    }
    return "$label$range$unit"
}

/**
 * A product's price as its cell shows it, in the currency format; with a unit price and its unit,
 * that price per unit follows ("$10.00 ($2.50/g)"). A product without a price shows no text.
 */
fun formatProductPrice(details: IProductDetails, price: BigDecimal?, unitPrice: BigDecimal?, unit: String?): String {
    val priceText = CommonUtilsKt.formatCurrency(price) ?: return ""
    if (unitPrice == null || unit.isNullOrEmpty()) return priceText
    return "$priceText (${CommonUtilsKt.formatCurrency(unitPrice)}/$unit)"
}
