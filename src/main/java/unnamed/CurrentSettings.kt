package unnamed

import com.ionspin.kotlin.bignum.decimal.RoundingMode
import net.elrozo.domain.cart.models.TaxApplication

/**
 * The settings one cart command works with, read together when the command starts (see
 * CurrentSettingsProviderGetSettings): the terminal's and company's settings, who and when, the
 * store's sale rules and the loyalty accrual. companyId and locationId are read when they are
 * invoked. The terminal, tax, traceability and checkout settings are held as given.
 */
data class CurrentSettings(
    @JvmField val terminalSettings: Any?,
    @JvmField val companyTaxApplication: TaxApplication?,
    @JvmField val companyId: () -> CompanyId,
    @JvmField val locationId: () -> LocationId,
    @JvmField val logUser: Any?,
    @JvmField val eventTime: OffsetInstant,
    @JvmField val storeName: String?,
    @JvmField val isLoyaltyActivated: Boolean,
    @JvmField val isAlpineIQActivated: Boolean,
    @JvmField val isDoseSpotActivated: Boolean,
    @JvmField val allowTaxExemptions: Boolean,
    @JvmField val requireCustomersOnInvoices: Boolean,
    @JvmField val preventSalesWithExpiredMedicalId: Boolean,
    @JvmField val preventSalesWithInvalidGovernmentId: Boolean,
    @JvmField val preventSalesWithoutTraceabilityResponse: Boolean,
    @JvmField val traceabilityConfiguration: Any?,
    @JvmField val minAgeRequiredForRec: Int,
    @JvmField val minAgeRequiredForMed: Int,
    @JvmField val removePromotionDiscountsOnOnlineOrders: Boolean,
    @JvmField val taxApplication: TaxApplication?,
    @JvmField val taxPropertiesCalculationDataStrategy: Any?,
    @JvmField val shouldTreatPurchaseLimitsAsErrors: Boolean,
    @JvmField val checkoutSettings: Any?,
    @JvmField val loyaltyAccrualSettings: LoyaltyPointAccrualSettings,
    @JvmField val shouldSuppressLoyaltyPreview: Boolean,
    @JvmField val pricingType: SingletonBase,
) {
    // Neither is held until a cache stores it (the loyalty one with the company's first reward, the
    // Springbig one while Springbig is on): then before tax, as the loyalty reward map defaults.
    val loyaltyTaxApplication: TaxApplication get() = companyTaxApplication ?: TaxApplication.PreTax
    val springbigTaxApplication: TaxApplication get() = taxApplication ?: TaxApplication.PreTax
    val taxInclusive: Boolean get() = pricingType is SingletonBase.Second

    // The cart's rounding rules. No setting stores them: amounts are held to the cent (DollarValue),
    // every discount and tax is rounded half away from zero per line (see the discount appliers),
    // and the cart total is the sum of the rounded lines, never below zero.
    val roundingRule: RoundingMode get() = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO
    val roundUp: Boolean get() = false
    val roundLineItems: Boolean get() = true
    val roundCartTotal: Boolean get() = false
    val roundTaxPerLine: Boolean get() = true
    val priceDecimals: Int get() = 2
    val taxDecimals: Int get() = 2
    val allowNegativeTotals: Boolean get() = false
}
