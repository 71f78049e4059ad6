package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * Prices one product line for the product details dialog as the cart would, promotions applied
 * (the dialog's ICalculatePromotedPriceForQuantity): the line's price source, the quantity and the
 * package chosen. Null when no price can be calculated.
 */
interface StoreContext {
    suspend fun calculatePromotedPrice(priceSource: PromotedPriceSource, quantity: BigDecimal, selectedPackage: String?): DollarValue?
}

/** Where the dialog's line price comes from: the line being edited, or the catalog product. */
sealed class PromotedPriceSource

/** The cart line being edited (the dialog's settings), priced as it stands. */
class SettingsPriceSource(@JvmField val line: RecordBase) : PromotedPriceSource()

/** A catalog product about to be added (the dialog's product), priced from the catalog. */
class CartLinePriceSource(@JvmField val product: ProductFull) : PromotedPriceSource()
