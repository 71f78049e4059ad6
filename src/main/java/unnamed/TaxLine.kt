package unnamed

import java.math.BigDecimal

/**
 * One tax row of an order's summary (OrderDisplayUtils.TaxRow): the tax's label (its name, its
 * rate and whether it is compound; see OrderDetailPageContent) and what it came to on the order.
 */
data class TaxLine(@JvmField val name: String, @JvmField val amount: BigDecimal)
