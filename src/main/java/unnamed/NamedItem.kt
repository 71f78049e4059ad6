package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * A named amount of an order's summary: a loyalty discount or redemption (Cova, AlpineIQ,
 * Springbig; see OrderDetailPageContent) with what it took off the order, shown by
 * OrderDisplayUtils' discount row and sorted by name (CaseInsensitiveComparator).
 */
data class NamedItem(@JvmField val amount: BigDecimal, @JvmField val name: String)
