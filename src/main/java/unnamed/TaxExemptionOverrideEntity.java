/*
 * An immutable key pairing a cart id with a tax id, equal only when both UUIDs are equal.
 */
package unnamed;

import java.util.UUID;

public final class TaxExemptionOverrideEntity {
    public final UUID cartId;
    public final UUID taxId;

    /**
     * Neither id is null-checked here; a null one makes equals and hashCode throw
     * NullPointerException.
     */
    public TaxExemptionOverrideEntity(UUID cartId, UUID taxId) {
        this.cartId = cartId;
        this.taxId = taxId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaxExemptionOverrideEntity) {
                TaxExemptionOverrideEntity other = (TaxExemptionOverrideEntity) obj;
                if (this.cartId.equals(other.cartId)) {
                    if (this.taxId.equals(other.taxId)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a cartId hash of 2 and a taxId hash of 5 give 2 × 31 + 5 = 67.
        return (this.cartId.hashCode() * 31) + this.taxId.hashCode();
    }

    @Override
    public final String toString() {
        return "TaxExemptionOverrideEntity(cartId=" + this.cartId + ", taxId=" + this.taxId + ")";
    }
}
