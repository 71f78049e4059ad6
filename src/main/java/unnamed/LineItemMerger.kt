package unnamed

/**
 * The line update's merge (LambdaDispatcher2 tag 4, HandleUpdateLineItemOnCurrentCartCommand): an
 * updated line that now stands for the same thing as another line of the cart joins it. Two lines
 * are the same thing when they are of one kind, of one product, from one package (the package
 * kinds) and carry one manual discount; gift cards are each their own card and never join. The
 * merged line is the existing line holding both quantities.
 */
object LineItemMerger {
    @JvmStatic
    fun merge(existing: RecordBase, replacement: RecordBase): RecordBase? {
        if (existing.javaClass != replacement.javaClass || existing.uuid != replacement.uuid) return null
        if (existing.status != replacement.status) return null
        return when (existing) {
            is RegularEachLineItem -> RegularEachLineItem(existing.calculatedDiscounts, existing.calculatedTaxTotalIncludedInPrice, existing.manualDiscount, existing.linePrice, EachQuantity2(existing.quantity.count + (replacement as RegularEachLineItem).quantity.count), existing.taxes, existing.catalogId)
            is NonStockEachLineItem -> NonStockEachLineItem(existing.calculatedDiscounts, existing.calculatedTaxTotalIncludedInPrice, existing.manualDiscount, existing.linePrice, EachQuantity2(existing.quantity.count + (replacement as NonStockEachLineItem).quantity.count), existing.taxes, existing.catalogId)
            is RegularGram -> RegularGram(existing.linePrice, existing.calculatedTaxTotalIncludedInPrice, existing.catalogId, existing.taxes, existing.manualDiscount, existing.calculatedDiscounts, DecimalWrapper(existing.grams.value + (replacement as RegularGram).grams.value))
            is NonStockGramLineItem -> NonStockGramLineItem(existing.linePrice, existing.calculatedTaxTotalIncludedInPrice, existing.catalogId, existing.taxes, existing.manualDiscount, existing.calculatedDiscounts, DecimalWrapper(existing.grams.value + (replacement as NonStockGramLineItem).grams.value))
            is BatchTrackedEachLine -> {
                val other = replacement as BatchTrackedEachLine
                if (existing.packageId != other.packageId) return null
                BatchTrackedEachLine(existing.linePrice, existing.calculatedTaxTotal, EachQuantity2(existing.quantity.count + other.quantity.count), existing.catalogId, existing.taxes, existing.manualDiscount, existing.calculatedDiscounts, existing.packageId, existing.batch, existing.retailIdCodes)
            }
            is BatchTrackedGram2 -> {
                val other = replacement as BatchTrackedGram2
                if (existing.packageId != other.packageId) return null
                BatchTrackedGram2(existing.linePrice, existing.calculatedTaxTotal, DecimalWrapper(existing.quantity.value + other.quantity.value), existing.catalogId, existing.taxes, existing.manualDiscount, existing.calculatedDiscounts, existing.packageId, existing.batch, existing.retailIdCodes)
            }
            else -> null
        }
    }
}

/**
 * The line update's recalculation when a line's product changed (LambdaDispatcher2 tag 4): what the
 * last calculation worked out for the lines (their tax totals and calculated discounts: promotion,
 * cart, loyalty) belongs to the old products, so it is dropped; each line keeps its price, quantity
 * and the manual discount the cashier asked for, and the cart pipeline works the rest out again.
 */
object CartStateNormalizer {
    @JvmStatic
    fun recalculate(cart: Cart): Cart = cart.copy(
        lineItems = cart.lineItems.map { line ->
            line.copyLine(taxTotal = null, calculatedDiscounts = ItemCopier(null, null, null, emptyList(), emptyList(), emptyList(), emptyList()))
        },
    )
}
