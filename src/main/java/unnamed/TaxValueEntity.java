/*
 * Value record of one tax's totals within a cart: cart id, tax id, taxed total and exempt total,
 * with equality, hashing and a text form over all four.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;

public final class TaxValueEntity {
    public final UUID cartId;
    public final BigDecimal exemptTotal;
    public final UUID taxId;
    public final BigDecimal taxTotal;

    /**
     * The arguments after cartId are taxId, taxTotal and exemptTotal, in that order.
     */
    public TaxValueEntity(UUID cartId, UUID uuid, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.cartId = cartId;
        this.taxId = uuid;
        this.taxTotal = bigDecimal;
        this.exemptTotal = bigDecimal2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TaxValueEntity) {
            TaxValueEntity taxValueEntity = (TaxValueEntity) obj;
            // BigDecimal.equals also compares scale, so totals of 1.0 and 1.00 make two records
            // unequal.
            if (this.cartId.equals(taxValueEntity.cartId) && this.taxId.equals(taxValueEntity.taxId) && this.taxTotal.equals(taxValueEntity.taxTotal) && this.exemptTotal.equals(taxValueEntity.exemptTotal)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains cartId, taxId and taxTotal through helpers with 31 as the multiplier, then adds
        // the hash of exemptTotal. Every field is dereferenced here and in equals, so none may be
        // null.
        return this.exemptTotal.hashCode() + CommonUtils2.hashDecimal(this.taxTotal, MiscUtils.hashUuidWith(this.taxId, this.cartId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        UUID uuid = this.cartId;
        UUID uuid2 = this.taxId;
        BigDecimal bigDecimal = this.taxTotal;
        BigDecimal bigDecimal2 = this.exemptTotal;
        StringBuilder sb = new StringBuilder("TaxValueEntity(cartId=");
        sb.append(uuid);
        sb.append(", taxId=");
        sb.append(uuid2);
        sb.append(", taxTotal=");
        sb.append(bigDecimal);
        sb.append(", exemptTotal=");
        sb.append(bigDecimal2);
        sb.append(")");
        // Produces text such as TaxValueEntity(cartId=..., taxId=..., taxTotal=12.50,
        // exemptTotal=0).
        return sb.toString();
    }
}
