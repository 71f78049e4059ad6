package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * The product grid's display price: the lowest of the product's own prices and, for a customer in
 * a pricing group (the key), that group's prices (MinimumCandidateSelector, as the product details
 * screen prices). Null when the product has no price at all.
 */
fun calculatePrice(pricingTier: CandidateKey?, product: ProductFull): PriceInfo? =
    MinimumCandidateSelector.selectMinimumFor(pricingTier, product)

/** A model-side decimal as the domain's decimal (the value a product is priced with). */
fun java.math.BigDecimal.toQuantity(): BigDecimal = BigDecimalConverter.toDecimal(this)
