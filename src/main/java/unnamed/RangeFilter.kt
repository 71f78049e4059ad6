package unnamed

import java.math.BigDecimal

/**
 * A range filter of the product search (ProductSearchFilterOptions2's regular price, net weight,
 * THC, CBD and total THC ranges): the product library screen's ProductFilterRange(min, max) as the
 * search takes it.
 */
data class RangeFilter(@JvmField val min: BigDecimal, @JvmField val max: BigDecimal)
