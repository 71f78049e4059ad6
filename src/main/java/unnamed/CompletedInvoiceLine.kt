package unnamed

/**
 * One line of a completed invoice (CompletedInvoice.lineItems) is the first commit's LineItem2: the
 * price it sold at, how many, the catalog item with its SKU and name, its unit, the package and
 * batch it came from, its discounts (the AdjustmentBase kinds) and taxes, the unit price and unit
 * abbreviation, the product type, the net weight of one unit with its unit, and its regulatory
 * product type. The receipts and the refund path read it under the names LineItem2 gives them
 * (adjustments, packageId, batchNumber, unitOfMeasure, category, extendedPrice, rewardAdjustments)
 * and netWeight() below.
 */
typealias InvoiceLineItem = LineItem2

/** The net weight the line sold: the net weight of one unit times the quantity. */
fun LineItem2.netWeight(): UtilityBase = DecimalWrapper(netWeightAmount * quantity)

/**
 * The settings' test receipt's line price (ActionClickListener builds its one line with it): one
 * unit at one dollar, so the line sold at one dollar.
 */
object ItemKind {
    @JvmField
    val DEFAULT: DollarValue = DollarValue.ONE
}

/**
 * The product type of the settings' test receipt's line (ActionClickListener): a regular product
 * counted by each.
 */
object ItemPricing {
    @Suppress("FunctionName")
    fun Regular(): ProductType2 = ProductType2.RegularEach2
}
