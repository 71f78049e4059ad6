package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * One cannabinoid of a package (PackageCannabinoid.allCannabinoids, ProductDetailsMapper): its
 * lowest and highest measured value, the cannabinoid's name and the unit it is measured in.
 */
data class CannabinoidValue(
    @JvmField val min: BigDecimal,
    @JvmField val max: BigDecimal,
    @JvmField val name: String,
    @JvmField val unit: String,
)
