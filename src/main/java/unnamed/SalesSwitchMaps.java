/*
 * Builds two ordinal-to-case tables for switch statements, TaxApplication first and then
 * CovaSalesLineDiscountType, in one static initializer.
 */
package unnamed;

import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineDiscountType;

import net.elrozo.domain.cart.models.TaxApplication;

public abstract class SalesSwitchMaps {
    public static final int[] $SwitchMap$net$elrozo$domain$cart$models$TaxApplication;
    public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$covaSales$models$CovaSalesLineDiscountType;

    static {
        // Arrays are sized to the enum's full constant count, so unlisted constants keep 0, which
        // matches no case.
        int[] taxApplications = new int[TaxApplication.values().length];
        try {
            // Each write has its own NoSuchFieldError guard, so a constant absent at run time
            // leaves its slot at 0 without stopping the remaining writes or class loading.
            taxApplications[TaxApplication.PreTax.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            taxApplications[TaxApplication.PostTax.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$net$elrozo$domain$cart$models$TaxApplication = taxApplications;
        // Discount types get 1 to 7 in listed order, from ManualCartDiscount 1 to
        // SpringBigLoyaltyOffer 7; Promotion, for instance, maps to 3.
        int[] discountTypes = new int[CovaSalesLineDiscountType.values().length];
        try {
            discountTypes[CovaSalesLineDiscountType.ManualCartDiscount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            discountTypes[CovaSalesLineDiscountType.ManualLineDiscount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            discountTypes[CovaSalesLineDiscountType.Promotion.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            discountTypes[CovaSalesLineDiscountType.LoyaltyRedemption.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            discountTypes[CovaSalesLineDiscountType.AlpineIqLoyaltyRedemption.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            discountTypes[CovaSalesLineDiscountType.SpringBigLoyaltyReward.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            discountTypes[CovaSalesLineDiscountType.SpringBigLoyaltyOffer.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorlelia$pos$salesv2$covaSales$models$CovaSalesLineDiscountType = discountTypes;
    }
}
