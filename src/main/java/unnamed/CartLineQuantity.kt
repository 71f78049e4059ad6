package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * A cart line's quantity: the count of the each-sold kinds (EachQuantity2), the grams of the
 * weighed ones (DecimalWrapper).
 */
val RecordBase.quantity: UtilityBase
    get() = when (this) {
        is RegularEachLineItem -> quantity
        is BatchTrackedEachLine -> quantity
        is NonStockEachLineItem -> quantity
        is IntegratedGiftCard -> quantity
        is RegularGram -> grams
        is BatchTrackedGram2 -> quantity
        is NonStockGramLineItem -> grams
        else -> throw NoWhenBranchMatchedException()
    }

/** The quantity as a decimal: a count of 3 is 3, 1.5 grams is 1.5. */
val UtilityBase.value: BigDecimal
    get() = when (this) {
        is EachQuantity2 -> BigDecimal.fromInt(count)
        is DecimalWrapper -> value
        else -> throw NoWhenBranchMatchedException()
    }

/** What the line's unit price is multiplied by to give its price: its quantity as a decimal. */
val RecordBase.multiplier: BigDecimal
    get() = quantity.value

/** The package the line's item came from: only the batch-tracked kinds have one. */
val RecordBase.packageId: String?
    get() = when (this) {
        is BatchTrackedEachLine -> packageId
        is BatchTrackedGram2 -> packageId
        else -> null
    }
