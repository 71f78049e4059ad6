/*
 * Value object for one tax: id, display name, rate, layer and type. All five fields take part in
 * equality, hashing and text.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class TaxData2 {
    public final Uuid id;
    public final String displayName;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal rate;
    public final int layer;
    public final TaxType type;

    public TaxData2(Uuid id, String displayName, com.ionspin.kotlin.bignum.decimal.BigDecimal rate, int layer, TaxType type) {
        // The four reference fields are checked for null at construction; layer is a primitive.
        id.getClass();
        displayName.getClass();
        rate.getClass();
        type.getClass();
        this.id = id;
        this.displayName = displayName;
        this.rate = rate;
        this.layer = layer;
        this.type = type;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TaxData2)) return false;
        TaxData2 taxData = (TaxData2) obj;
        if (!Intrinsics.areEqual(this.id, taxData.id)) return false;
        if (!Intrinsics.areEqual(this.displayName, taxData.displayName)) return false;
        if (!Intrinsics.areEqual(this.rate, taxData.rate)) return false;
        if (this.layer != taxData.layer) return false;
        if (!Intrinsics.areEqual(this.type, taxData.type)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Chains id hash times 31, then displayName, then rate, then adds layer and multiplies by
        // 31, then adds the type hash. All five fields that equals compares are included.
        return this.type.hashCode() + ((ObjectHashing.hashStep(this.rate, StringHashing.hashStep(this.id.hashCode() * 31, 31, this.displayName), 31) + this.layer) * 31);
    }

    @Override public final String toString() {
        // The text uses the name TaxData, not the class name.
        return "TaxData(id=" + this.id + ", displayName=" + this.displayName + ", rate=" + this.rate + ", layer=" + this.layer + ", type=" + this.type + ")";
    }
}
