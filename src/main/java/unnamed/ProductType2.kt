package unnamed

/**
 * The kind of product an invoice line sold (LineItem2.type): counted or weighed, stock-tracked or
 * not, tracked by package (batch), an integrated gift card, or a static print label (labelled as a
 * non-stock each product).
 */
sealed class ProductType2 {
    object RegularEach2 : ProductType2()

    object RegularGram2 : ProductType2()

    object NonStockProductEach : ProductType2()

    object NonStockProductGram : ProductType2()

    object BatchTrackedEach : ProductType2()

    object BatchTrackedGram : ProductType2()

    object IntegratedGiftCard : ProductType2()

    object IntegratedStaticPrintLabel : ProductType2()
}

/** How an invoice line's quantity is counted. */
object ProductUnits {
    /**
     * Whether the line's product is sold by count (its quantity is a whole number of units); the
     * gram kinds are sold by weight.
     */
    @JvmStatic
    fun isCountable(line: LineItem2): Boolean = when (line.type) {
        ProductType2.RegularGram2, ProductType2.NonStockProductGram, ProductType2.BatchTrackedGram -> false
        else -> true
    }
}
