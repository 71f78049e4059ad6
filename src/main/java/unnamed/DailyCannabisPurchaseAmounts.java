/*
 * Value holder for four optional purchase amounts with data-class style equals, hashCode and
 * toString. The mask constructor nulls any field whose bit is set. toString and hashCode also
 * account for three amount fields that are always null and two flags that are always false, none
 * of which are stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class DailyCannabisPurchaseAmounts {
    public final BigDecimal concentrate;
    public final BigDecimal edible;
    public final BigDecimal flower;
    public final BigDecimal flowerEquivalency;

    public DailyCannabisPurchaseAmounts(){
        // Mask 511 sets bits 1, 2, 4 and 8, so all four amounts come out null.
        this(null, null, null, null, 511);

    }

    /**
     * Bit 1 clears flowerEquivalency, bit 2 flower, bit 4 concentrate and bit 8 edible. A mask of
     * 6 keeps flowerEquivalency and edible and drops the other two.
     */
    public DailyCannabisPurchaseAmounts(BigDecimal flowerEquivalency, BigDecimal flower, BigDecimal concentrate, BigDecimal edible, int mask) {
        this.flowerEquivalency = (mask & 1) != 0 ? null : flowerEquivalency;
        this.flower = (mask & 2) != 0 ? null : flower;
        this.concentrate = (mask & 4) != 0 ? null : concentrate;
        this.edible = (mask & 8) != 0 ? null : edible;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DailyCannabisPurchaseAmounts) {
            other = (DailyCannabisPurchaseAmounts)other;
            if (Intrinsics.areEqual(this.flowerEquivalency, ((DailyCannabisPurchaseAmounts)other).flowerEquivalency) && Intrinsics.areEqual(this.flower, ((DailyCannabisPurchaseAmounts)other).flower) && Intrinsics.areEqual(this.concentrate, ((DailyCannabisPurchaseAmounts)other).concentrate) && Intrinsics.areEqual(this.edible, ((DailyCannabisPurchaseAmounts)other).edible)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the four fields with the multiplier 31, nulls counting as 0, so instances equal under
     * equals() hash alike. Two Boolean.hashCode(false) terms of 1237 are then added. With every
     * field null the result is 1237 * 31 + 1237 = 39584.
     */
    public int hashCode() {
        BigDecimal flowerEquivalency = this.flowerEquivalency;
        int jOutput = 0;
        int h = (flowerEquivalency == null ? 0 : flowerEquivalency.hashCode()) * 31;
        BigDecimal flower = this.flower;
        int h2 = (h + (flower == null ? 0 : flower.hashCode())) * 31;
        BigDecimal concentrate = this.concentrate;
        h = (h2 + (concentrate == null ? 0 : concentrate.hashCode())) * 31;
        BigDecimal edible = this.edible;
        if (edible != null) {
            jOutput = edible.hashCode();
        }
        // the three always-null fields each add a factor of 31
        return (((h + jOutput) * 31 * 31 * 31 * 31 + Boolean.hashCode(false)) * 31 + Boolean.hashCode(false));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DailyCannabisPurchaseAmounts(flowerEquivalency=");
        sb.append(this.flowerEquivalency);
        sb.append(", flower=");
        sb.append(this.flower);
        sb.append(", concentrate=");
        sb.append(this.concentrate);
        sb.append(", edible=");
        sb.append(this.edible);
        sb.append(", solidEdible=");
        sb.append((Object) null);
        sb.append(", liquidEdible=");
        sb.append((Object) null);
        sb.append(", inhalableCannabinoidProduct=");
        sb.append((Object) null);
        sb.append(", isStale=");
        sb.append(false);
        sb.append(", didServiceCallFail=");
        sb.append(false);
        sb.append(")");
        return sb.toString();
    }
}
