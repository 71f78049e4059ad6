package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.uuid.Uuid;

/**
 * A tax exempted automatically for the cart's customer: one of the taxes of the customer's tax
 * exemption group (ApplyTaxExemptionsStep rebuilds these on each run; a manual exemption is a
 * ManualTaxId). Stored as an exemption row flagged automatic (CartMappers).
 */
public final class TaxCodeExemption extends UuidSource {
    public final Uuid taxId;

    public TaxCodeExemption(Uuid taxId) {
        this.taxId = taxId;
    }

    @Override
    public final Uuid getUuid() {
        return this.taxId;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof TaxCodeExemption && Intrinsics.areEqual(this.taxId, ((TaxCodeExemption) object).taxId));
    }

    @Override
    public final int hashCode() {
        return this.taxId.hashCode();
    }

    @Override
    public final String toString() {
        return "TaxCode(taxId=" + this.taxId + ")";
    }
}
