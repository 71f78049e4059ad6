/*
 * Names the known POS settings. Each constant carries the key string used for that setting. The
 * key can differ from the constant's name: REQUIRE_CUSTOMER_ON_SALE uses RequiredCustomerOnSale.
 * fromString turns a key back into a constant, and toString turns a constant into its key.
 */
package com.dorlelia.pos.models.settings;

import unnamed.Errors2;

public enum POSSettingType {
    CACHE_LABEL_DATA("CacheLabelData"),
    REQUIRE_CUSTOMER_ON_SALE("RequiredCustomerOnSale"),
    PREVENT_SALES_WITH_EXPIRED_MEDICAL_ID("PreventSalesWithExpiredMedicalId"),
    PREVENT_SALES_WITH_INVALID_GOVERNMENT_ID("PreventSalesWithInvalidGovernmentId"),
    PREVENT_SALES_WITHOUT_TRACEABILITY_RESPONSE("PreventSalesWithoutTraceabilityResponse"),
    CUSTOMER_PRESCRIPTION("CustomerPrescription"),
    ANNOTATION("Annotation"),
    MIN_AGE_REQUIRED_REC("MinAgeRequiredRec"),
    MIN_AGE_REQUIRED_MED("MinAgeRequiredMed"),
    CONFIRM_ORDERS("ScanToConfirmOrders"),
    ALLOW_TAX_EXEMPTIONS("AllowTaxExemptions"),
    SHOULD_PRINT_MED_CARD_NUMBER_ON_SALE_RECEIPTS("PrintPatientIDsOnSaleReceipts"),
    SHOULD_PRINT_BATCH_NUMBER_ON_SALE_RECEIPTS("PrintBatchNumbersOnSaleReceipts"),
    ALLOW_GENERIC_MED_ID_SCANNING("AllowGenericMedIdScanning"),
    SHOULD_PRINT_COVA_LOYALTY_ON_SALE_RECEIPTS("PrintCovaLoyaltyOnSaleReceipts"),
    SHOULD_PRINT_EMPLOYEE_IDS_ON_SALE_RECEIPTS("PrintEmployeeIDsOnSaleReceipts"),
    REMOVE_PROMOTION_DISCOUNTS_ON_ONLINE_ORDERS("RemoveDiscountsWithPromotionsFromOnlineOrders"),
    BYPASS_SYNC_SALES("BypassSyncSales"),
    BYPASS_PURCHASE_LIMITS("BypassPurchaseLimits"),
    STRICT_GS1_MATCHING("ScanToConfirmStrictGS1Matching"),
    TREAT_PURCHASE_LIMIT_WARNINGS_AS_ERRORS("TreatPurchaseLimitWarningsAsErrors"),
    INVENTORY_HOLD_TOGGLE("inventoryHoldToggle");

    /**
     * The setting key. No two keys are equal ignoring case, so fromString(type.toString()) returns
     * type.
     */
    private final String text;

    POSSettingType(String text){
        this.text = text;
    }

    /**
     * Matches the key against each constant in declaration order, ignoring case. For example,
     * "bypasspurchaselimits" returns BYPASS_PURCHASE_LIMITS.
     */
    public static POSSettingType fromString(String text) {
        if (text != null) {
            for (POSSettingType type : POSSettingType.values()) {
                if (text.equalsIgnoreCase(type.text)) {
                    return type;
                }
            }
        }
        // A null or unmatched key reaches Errors2.throwIllegalArgument. The method returns null if
        // that call returns.
        Errors2.throwIllegalArgument();
        return null;
    }

    @Override
    public String toString(){
        return text;
    }
}
