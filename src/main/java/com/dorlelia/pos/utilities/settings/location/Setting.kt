/*
 * Names the location settings that LocationSettings reads with SettingType.LOCATION; since a key
 * is looked up by its exact name, renaming an entry leaves its stored value unread.
 */
package com.dorlelia.pos.utilities.settings.location

/**
 * Keys of the settings stored for the current location (SettingType.LOCATION). Each key is stored under its name.
 */
enum class Setting {
    ALLOW_GENERIC_MED_ID_SCANNING,
    ALLOW_TAX_EXEMPTIONS_ON_NON_CANNABIS,
    Annotation,
    BYPASS_PURCHASE_LIMITS,
    /**
     * When true, getTraceabilityConfiguration returns null without loading the purchase limit
     * template.
     */
    BYPASS_TRACEABILITY,
    CovaPayAllIntegratedPaymentMethods,
    CustomerPrescription,
    DISPENSARY_LICENSING,
    DISPENSARY_MEDICAL_RECOMENDATION_TYPE,
    DISPENSARY_SPLIT_LICENSING,
    DefaultSetting,
    EQUIVALENCY_PURCHASING_LIMIT,
    GIFT_CARD_PROVIDER_ID,
    /**
     * Read once and cached in inventoryHoldToggle; false when nothing is stored.
     */
    InventoryHoldToggle,
    LEGAL_SELLABLE_AGE,
    MUST_CONFIRM_ORDERS,
    MinAgeRequiredMed,
    MinAgeRequiredRec,
    PRINT_BATCH_NUMBER_ON_SALE_RECEIPTS,
    PRINT_COVA_LOYALTY_ON_SALE_RECEIPTS,
    PRINT_CUSTOMER_MED_NUMBER_ON_SALE_RECEIPTS,
    PRINT_EMPLOYEE_IDS_ON_SALE_RECEIPTS,
    PRODUCT_SALES_SCHEDULE,
    PURCHASE_LIMIT_CONFIG,
    /**
     * A missing or unmappable value makes loadPurchaseLimitTemplate return the default template.
     */
    PURCHASE_LIMIT_CONFIG_V2,
    PreventSalesWithExpiredMedicalId,
    PreventSalesWithInvalidGovernmentId,
    PreventSalesWithoutTraceabilityResponse,
    RANKED_LABEL_TEMPLATES,
    REMOVE_PROMOTION_DISCOUNTS_ON_ONLINE_ORDERS,
    RequireCustomerOnInvoice,
    SPRINGBIG_LOYALTY_INTEGRATION_ENABLED,
    SpringBigLoyaltyTaxApplication,
    StrictGS1Matching,
    TAXES_BY_CUSTOMER_RULES,
    TREAT_PURCHASE_LIMIT_WARNINGS_AS_ERRORS
}
