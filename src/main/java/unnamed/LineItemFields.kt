package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/*
 * The fields of a cart line that the cart calculation's stages read and write, taken from the line
 * kinds' stored fields (RecordBase keeps only the taxes list; each kind holds its own price,
 * quantity and tax total).
 */

/** The line's quantity: a count for the each kinds, a weight for the gram kinds. */
val RecordBase.lineQuantity: UtilityBase
    get() = when (this) {
        is RegularEachLineItem -> quantity
        is NonStockEachLineItem -> quantity
        is BatchTrackedEachLine -> quantity
        is IntegratedGiftCard -> quantity
        is RegularGram -> grams
        is NonStockGramLineItem -> grams
        is BatchTrackedGram2 -> quantity
        else -> throw IllegalArgumentException("Unknown line item kind: $this")
    }

/** The line's quantity as a number (the count, or the grams). */
val RecordBase.quantityAmount: BigDecimal
    get() = when (val quantity = lineQuantity) {
        is EachQuantity2 -> BigDecimal.fromInt(quantity.count)
        is DecimalWrapper -> quantity.value
        else -> throw IllegalArgumentException("Unknown quantity kind: $quantity")
    }

/** The line's price (the line total, with or without tax as its PriceInfo says). */
val RecordBase.linePrice: PriceInfo get() = state

/** The tax the line's price holds (null when not worked out). */
val RecordBase.lineTaxTotal: DollarValue? get() = source

/**
 * The same line with another price, tax total or tax list; every other field is kept, and the
 * line keeps its kind.
 */
fun RecordBase.copyLine(
    linePrice: PriceInfo = state,
    taxTotal: DollarValue? = source,
    taxes: List<Any?> = entries.orEmpty().toList(),
    calculatedDiscounts: ItemCopier = config,
): RecordBase = when (this) {
    is RegularEachLineItem -> RegularEachLineItem(calculatedDiscounts, taxTotal, manualDiscount, linePrice, quantity, taxes, catalogId)
    is NonStockEachLineItem -> NonStockEachLineItem(calculatedDiscounts, taxTotal, manualDiscount, linePrice, quantity, taxes, catalogId)
    is RegularGram -> RegularGram(linePrice, taxTotal, catalogId, taxes, manualDiscount, calculatedDiscounts, grams)
    is NonStockGramLineItem -> NonStockGramLineItem(linePrice, taxTotal, catalogId, taxes, manualDiscount, calculatedDiscounts, grams)
    is IntegratedGiftCard -> IntegratedGiftCard(linePrice, taxTotal, quantity, catalogId, taxes, manualDiscount, calculatedDiscounts, isActivated)
    is BatchTrackedEachLine -> BatchTrackedEachLine(linePrice, taxTotal, quantity, catalogId, taxes, manualDiscount, calculatedDiscounts, packageId, batch, retailIdCodes)
    is BatchTrackedGram2 -> BatchTrackedGram2(linePrice, taxTotal, quantity, catalogId, taxes, manualDiscount, calculatedDiscounts, packageId, batch, retailIdCodes)
    else -> throw IllegalArgumentException("Unknown line item kind: $this")
}
