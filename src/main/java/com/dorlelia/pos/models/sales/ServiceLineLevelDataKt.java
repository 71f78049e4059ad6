/*
 * Returns true only for non-null data in which all four discount amounts are set; a null argument
 * or any null amount gives false.
 */
package com.dorlelia.pos.models.sales;

public final class ServiceLineLevelDataKt {
    public static final boolean isValid(ServiceLineLevelData data) {
        if ((data != null ? data.getManualLineDiscount() : null) == null || data.getManualLineDiscount() == null || data.getManualCartDiscount() == null || data.getPromotionDiscount() == null || data.getLoyaltyRedemptionDiscountTotal() == null) {
            return false;
        }
        return true;
    }
}
