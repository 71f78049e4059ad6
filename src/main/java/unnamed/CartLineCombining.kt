package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/*
 * Rebuilding a cart line with another quantity, manual discount or calculated discounts; every other field is kept
 * and the line keeps its kind (as copyLine does for the price and taxes).
 */

/** The same line with the given quantity, manual discount (the line's own, its status) and calculated discounts. */
fun RecordBase.rebuildLine(
    quantity: UtilityBase = lineQuantity,
    manualDiscount: ManualDiscount2? = status,
    calculatedDiscounts: ItemCopier = config,
): RecordBase = when (this) {
    is RegularEachLineItem -> RegularEachLineItem(calculatedDiscounts, source, manualDiscount, state, quantity as EachQuantity2, entries, catalogId)
    is NonStockEachLineItem -> NonStockEachLineItem(calculatedDiscounts, source, manualDiscount, state, quantity as EachQuantity2, entries, catalogId)
    is RegularGram -> RegularGram(state, source, catalogId, entries, manualDiscount, calculatedDiscounts, quantity as DecimalWrapper)
    is NonStockGramLineItem -> NonStockGramLineItem(state, source, catalogId, entries, manualDiscount, calculatedDiscounts, quantity as DecimalWrapper)
    is IntegratedGiftCard -> IntegratedGiftCard(state, source, quantity as EachQuantity2, catalogId, entries, manualDiscount, calculatedDiscounts, isActivated)
    is BatchTrackedEachLine -> BatchTrackedEachLine(state, source, quantity as EachQuantity2, catalogId, entries, manualDiscount, calculatedDiscounts, packageId, batch, retailIdCodes)
    is BatchTrackedGram2 -> BatchTrackedGram2(state, source, quantity as DecimalWrapper, catalogId, entries, manualDiscount, calculatedDiscounts, packageId, batch, retailIdCodes)
    else -> throw IllegalArgumentException("Unknown line item kind: $this")
}

/**
 * Two lines of the same kind and product combined into one: the quantities added (counts for the each kinds, grams
 * for the gram kinds), every other field this line's; the cart is recalculated after. Null where they can't be
 * combined (another kind or product).
 */
fun RecordBase.combineWith(other: RecordBase): RecordBase? {
    if (other.javaClass != javaClass || other.catalogId != catalogId) return null
    val quantity = when (val mine = lineQuantity) {
        is EachQuantity2 -> EachQuantity2(mine.count + (other.lineQuantity as EachQuantity2).count)
        is DecimalWrapper -> DecimalWrapper(mine.value + (other.lineQuantity as DecimalWrapper).value)
        else -> return null
    }
    return rebuildLine(quantity = quantity)
}

/** The cart metadata's entry that says where the order came from (its order details, whose source is the device or integrator). */
fun List<*>.findDeviceInformation(): InvoiceInfo? = findInvoiceInfo()
