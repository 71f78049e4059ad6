/*
 * Immutable value object holding a pricing scheme and two loyalty tax application settings, with
 * value-based equality. The constructor rejects null for every argument, so all three fields are
 * always non-null. Because of that, hashCode can call each field without checks.
 */
package unnamed;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {

    public final SingletonBase pricingScheme;
    public final TaxApplication loyaltyTaxApplication;
    public final TaxApplication springBigLoyaltyTaxApplication;

    public Settings(SingletonBase singletonBase, TaxApplication taxApplication, TaxApplication taxApplication2) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned.
        singletonBase.getClass();
        taxApplication.getClass();
        taxApplication2.getClass();
        this.pricingScheme = singletonBase;
        this.loyaltyTaxApplication = taxApplication;
        this.springBigLoyaltyTaxApplication = taxApplication2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings settings = (Settings) obj;
        // The pricing scheme is compared with null-safe equals, while both tax applications are
        // compared by reference.
        if (!Intrinsics.areEqual(this.pricingScheme, settings.pricingScheme) || this.loyaltyTaxApplication != settings.loyaltyTaxApplication || this.springBigLoyaltyTaxApplication != settings.springBigLoyaltyTaxApplication) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (pricing * 31 + loyalty) * 31 + springBig, so Settings that are equal under
        // equals produce equal hashes.
        return this.springBigLoyaltyTaxApplication.hashCode() + ((this.loyaltyTaxApplication.hashCode() + (this.pricingScheme.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Settings(pricingScheme=" + this.pricingScheme + ", loyaltyTaxApplication=" + this.loyaltyTaxApplication + ", springBigLoyaltyTaxApplication=" + this.springBigLoyaltyTaxApplication + ")";
    }
}
