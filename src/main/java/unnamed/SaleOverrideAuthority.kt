package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** The sale overrides a user may grant (SaleOverridesProvider builds it from the user's override data). */
interface IProvideSalesOverrides {
    /** The signed-in user's authority; null when the session has no API user. */
    suspend fun getCurrentOverrideAuthority(): OverrideAuthority?

    suspend fun getOverrideAuthority(userId: Int): OverrideAuthority
}

/** Who grants, when discounts need their authorization, and whether they may lift purchase limits and floor pricing. */
data class OverrideAuthority(
    @JvmField val authorityUserInfo: BatchHeader,
    @JvmField val discountAuthorityMode: DiscountAuthorityMode,
    @JvmField val canModifyPurchaseLimits: Boolean,
    @JvmField val canIgnoreFloorPricing: Boolean,
)

/** When a discount needs an authorizing user: always, never, or from a threshold on. */
sealed class DiscountAuthorityMode {
    object Always : DiscountAuthorityMode()
    object Never : DiscountAuthorityMode()
}

/** Discounts from the threshold's invoice percent on need authorization. */
data class AtThreshold(@JvmField val threshold: ThresholdValue) : DiscountAuthorityMode()

/** The invoice percent a discount may reach without authorization. */
data class ThresholdValue(@JvmField val invoicePercent: BigDecimal)
