/*
 * Value pairing two non-null sets, exemptTaxes and autoTaxExemptionOverrides, compared, hashed and
 * printed by their contents.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CartTaxExemptions {
    public final Set exemptTaxes;
    public final Set autoTaxExemptionOverrides;

    public CartTaxExemptions(Set exemptTaxes, Set autoTaxExemptionOverrides) {
        // getClass() serves as a null check: a null set throws NullPointerException here, so
        // equals and hashCode never meet null.
        exemptTaxes.getClass();
        autoTaxExemptionOverrides.getClass();
        this.exemptTaxes = exemptTaxes;
        this.autoTaxExemptionOverrides = autoTaxExemptionOverrides;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CartTaxExemptions)) return false;
        CartTaxExemptions cartTaxExemptions = (CartTaxExemptions) obj;
        if (!Intrinsics.areEqual(exemptTaxes, cartTaxExemptions.exemptTaxes)) return false;
        if (!Intrinsics.areEqual(autoTaxExemptionOverrides, cartTaxExemptions.autoTaxExemptionOverrides))
            return false;
        return true;
    }

    public final int hashCode() {
        // 31 times the exemptTaxes hash plus the overrides hash; with both sets empty that is
        // 31*0+0 = 0.
        return autoTaxExemptionOverrides.hashCode() + (exemptTaxes.hashCode() * 31);
    }

    public final String toString() {
        return "CartTaxExemptions(exemptTaxes=" + exemptTaxes + ", autoTaxExemptionOverrides=" + autoTaxExemptionOverrides + ")";
    }
}
