package com.dorlelia.pos.utilities.settings.location

import com.dorlelia.pos.models.sales.EquivalencyPurchasingLimit
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.constants.enums.giftcards.GiftCardProvider
import com.dorlelia.pos.models.customer.CustomerTaxesByCustomer
import com.dorlelia.pos.models.customer.loyalty.AlpineIqLoyaltyConfigurationDataV2
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitConfigurationV2
import com.dorlelia.pos.utilities.ISecurityUtility.FeatureToggles
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.domain.covaresult.CovaResult
import unnamed.AppContext
import unnamed.DefaultAppConfig
import unnamed.IntegratedPaymentMethod
import unnamed.PurchaseLimitConfigMapper
import unnamed.PurchaseLimitTemplate
import unnamed.SettingsStore
import java.util.UUID

/**
 * The current location's settings (SettingType.LOCATION). The sale rules are cached here once
 * read or pushed by the settings service; null means not read yet, and the readers then take the
 * stored value and cache it.
 */
open class LocationSettings : SettingsStore() {

    companion object {
        /** The app's settings holder, whose location settings are the current ones. */
        @JvmField
        val instance: AppContext = AppContext.INSTANCE
    }

    @JvmField
    var requireCustomerOnInvoice: Boolean? = null

    @JvmField
    var preventSalesWithExpiredMedicalId: Boolean? = null

    @JvmField
    var preventSalesWithInvalidGovernmentId: Boolean? = null

    @JvmField
    var preventSalesWithoutTraceabilityResponse: Boolean? = null

    @JvmField
    var inventoryHoldToggle: Boolean? = null

    @JvmField
    var allowTaxExemptionsOnNonCannabis: Boolean? = null

    /**
     * The location's equivalency purchasing limit, read back from storage when none is held.
     */
    private var equivalencyPurchasingLimit: EquivalencyPurchasingLimit? = null

    fun getEquivalencyPurchasingLimit(): EquivalencyPurchasingLimit? {
        if (equivalencyPurchasingLimit == null) {
            equivalencyPurchasingLimit = getObject(SettingType.LOCATION, Setting.EQUIVALENCY_PURCHASING_LIMIT, EquivalencyPurchasingLimit::class.java)
        }
        return equivalencyPurchasingLimit
    }

    /** Holds the limit and stores it, so it is read back after a restart. */
    fun setEquivalencyPurchasingLimit(limit: EquivalencyPurchasingLimit?) {
        equivalencyPurchasingLimit = limit
        setValue(SettingType.LOCATION, Setting.EQUIVALENCY_PURCHASING_LIMIT, limit)
    }

    /** The minimum ages of adult-use and medical customers; -1 until read or pushed. */
    @JvmField
    var minAgeRequiredRec: Int = -1

    @JvmField
    var minAgeRequiredMed: Int = -1

    /** The location's receipt annotation, as the settings service pushed it. */
    @JvmField
    var annotation: String? = null

    /** The card types the location's integrated payments take, as the Cova Pay cache last set them; null until then. */
    @JvmField
    var cardTypes: List<IntegratedPaymentMethod>? = null

    /** The same card types with UNDETERMINED added (the choice for a card whose type is not known). */
    @JvmField
    var cardTypesIncludingUndetermined: List<IntegratedPaymentMethod>? = null

    /** Whether customer accounts are linked at this location; null until known (then not linked). */
    @JvmField
    var accountLinkingEnabled: Boolean? = null

    /** The location's gift card provider, as the gift card cache last read it. */
    @JvmField
    var giftCardProvider: GiftCardProvider? = null

    fun setGiftCardProvider(provider: GiftCardProvider?) {
        giftCardProvider = provider
    }

    /** The purchase limit template in use; null until loaded (see loadPurchaseLimitTemplate). */
    @JvmField
    var purchaseLimitTemplate: PurchaseLimitTemplate? = null

    /**
     * The V1 purchase-limit rule set PurchaseLimitEngineRule maps from the stored configuration and keeps
     * here (null until first mapped; kept even when empty after a failed mapping).
     */
    @JvmField
    var purchaseLimitRuleSet: unnamed.PurchaseLimitRuleSet? = null

    /**
     * The stored purchase limit configuration, mapped to the template the purchase limit engine
     * works with; the default template when none is stored or it does not map.
     */
    fun loadPurchaseLimitTemplate(): PurchaseLimitTemplate {
        val configuration = getObject(SettingType.LOCATION, Setting.PURCHASE_LIMIT_CONFIG_V2, ServicePurchaseLimitConfigurationV2::class.java)
        val mapped = PurchaseLimitConfigMapper.mapConfiguration(configuration)
        return ((mapped as? CovaResult.Success<*>)?.value as? PurchaseLimitTemplate) ?: DefaultAppConfig.defaultConfig
    }

    /**
     * The Springbig loyalty's tax application at this location (before or after tax); set by the
     * Springbig cache, which stores it too, and read back from storage when none is held.
     */
    @JvmField
    var taxApplication: TaxApplication? = null

    fun getTaxApplication(): TaxApplication? {
        if (taxApplication == null) {
            taxApplication = getObject(SettingType.LOCATION, Setting.SpringBigLoyaltyTaxApplication, TaxApplication::class.java)
        }
        return taxApplication
    }

    fun taxApplication(): TaxApplication? = getTaxApplication()

    /** Whether the location's Springbig loyalty integration is on, as the Springbig cache stored it. */
    fun isSpringbigEnabled(): Boolean = getBoolean(SettingType.LOCATION, Setting.SPRINGBIG_LOYALTY_INTEGRATION_ENABLED, false)

    /** A third-party loyalty (Springbig) runs at this location instead of the app's own points. */
    fun usesExternalLoyalty(): Boolean = isSpringbigEnabled()

    /** The app's own loyalty is not shown where a third-party loyalty runs. */
    fun isLoyaltySuppressed(): Boolean = usesExternalLoyalty()

    /** Whether sale receipts and e-mails show the lines' batch numbers. */
    fun isBatchEnabled(): Boolean = showBatchNumbers()

    /** The Alpine IQ loyalty configuration of the company at this location, as the cache last fetched it. */
    fun alpineIqSettings(): AlpineIqLoyaltyConfigurationDataV2 = AppContext.getCompanyHolder().getAlpineIqSettings()

    /** Whether the company has the dispensary feature (its feature toggle is on). */
    fun isDispensaryEnabled(): Boolean {
        val toggle = AppContext.getCompanyHolder().featureToggles?.get(FeatureToggles.Dispensary)
        return toggle != null && toggle.isEnabled()
    }

    /** The location's name, as the user's current location holds it. */
    fun getStoreName(): String? = AppContext.userSettings.location?.Name

    /** The locations of the company, as the device last stored them. */
    val locationList: List<EntityManagerLocation>?
        get() = AppContext.deviceSettings.getLocationList()?.toList()

    /**
     * The traceability provider that checks this location's sales (named by its purchase limit
     * template); null when the location bypasses traceability or its template names none.
     */
    fun getTraceabilityConfiguration(): String? {
        if (getBoolean(SettingType.LOCATION, Setting.BYPASS_TRACEABILITY, false)) {
            return null
        }
        val template = purchaseLimitTemplate ?: loadPurchaseLimitTemplate().also { purchaseLimitTemplate = it }
        return template.traceabilityProvider
    }

    /**
     * The checkout settings the cart's settings carry (CurrentSettings.checkoutSettings), read as the
     * refund calculation reads them: whether a refund goes to the traceability system, that is whether
     * this location's sales are checked by a traceability provider.
     */
    fun getCheckoutSettings(): unnamed.CheckoutSettingsProvider =
        unnamed.CheckoutSettingsProvider { getTraceabilityConfiguration() != null }

    /** Whether items are held in inventory while a sale is open; the cached value, else the stored one. */
    val isInventoryHoldEnabled: Boolean
        get() = inventoryHoldToggle ?: getBoolean(SettingType.LOCATION, Setting.InventoryHoldToggle, false).also { inventoryHoldToggle = it }

    fun isInventoryHoldActive(): Boolean = isInventoryHoldEnabled

    fun isSpringBigActive(): Boolean = isSpringbigEnabled()

    /** Whether the app's own loyalty is on: the company activated it (see CompanySettings.getLoyaltySettings). */
    fun isEnabled(): Boolean = AppContext.getCompanyHolder().getLoyaltySettings().IsLoyaltyActivated

    /** The loyalty integration configured for this location: Alpine IQ's (see alpineIqSettings). */
    fun getLoyaltySettings(): AlpineIqLoyaltyConfigurationDataV2 = alpineIqSettings()

    /**
     * These settings read afresh from storage: a new holder whose cached values are read again
     * when asked for, keeping the values that are only held in memory (the card types, account
     * linking, gift card provider and taxes by customer the caches set).
     */
    fun reloaded(): LocationSettings {
        val fresh = LocationSettings()
        fresh.cardTypes = cardTypes
        fresh.cardTypesIncludingUndetermined = cardTypesIncludingUndetermined
        fresh.accountLinkingEnabled = accountLinkingEnabled
        fresh.giftCardProvider = giftCardProvider
        fresh.taxesByCustomers = taxesByCustomers
        return fresh
    }

    /**
     * The location's taxes-by-customer groups by id, each with the taxes it exempts, as the taxes
     * cache last loaded them; null until then.
     */
    var taxesByCustomers: Map<UUID, CustomerTaxesByCustomer>? = null

    /** The taxes-by-customer groups, under the name the tax exemption rules read them by. */
    val customerTaxGroupToTaxes: Map<UUID, CustomerTaxesByCustomer>?
        get() = taxesByCustomers

    /** The location's receipt annotation: the pushed one, else the stored one. */
    fun getAnnotation(): String? = annotation ?: getString(SettingType.LOCATION, Setting.Annotation, null).also { annotation = it }

    /** The integrated payment methods of the location's Cova Pay, once read from storage (see PosViewUtils.findPaymentMethod). */
    @JvmField
    var cachedPaymentMethods: List<IntegratedPaymentMethod>? = null

    /** The manual discount rules: the reason codes a discount may be given for (the company's). */
    val discountOverride: DiscountOverride?
        get() = AppContext.getCompanyHolder().discountReasonCodes?.let { codes -> DiscountOverride(codes.map { it.Name }) }

    /** The reason codes, by name, a manual discount may be given for. */
    data class DiscountOverride(val discountCodes: List<String>)

    /** Whether a medical patient's prescription is checked at the sale. */
    val isPrescriptionCheckEnabled: Boolean
        get() = getBoolean(SettingType.LOCATION, Setting.CustomerPrescription, false)

    fun isPrescriptionEnabled(): Boolean = isPrescriptionCheckEnabled

    /** Whether the location checks prescriptions through its e-prescribing (DoseSpot) integration: its prescription check. */
    fun isDoseSpotActivated(): Boolean = isPrescriptionCheckEnabled

    /** The location the user works at (see UserSettings.location). */
    val selectedLocation: EntityManagerLocation?
        get() = AppContext.userSettings.location

    /** Whether sale receipts print the batch numbers of their lines. */
    fun showBatchNumbers(): Boolean = getBoolean(SettingType.LOCATION, Setting.PRINT_BATCH_NUMBER_ON_SALE_RECEIPTS, false)
}
