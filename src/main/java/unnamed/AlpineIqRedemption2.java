/*
 * Value object for a redemption: a dollar amount, a display name and a discount id. Equality,
 * hashing and text form cover all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AlpineIqRedemption2 extends AbstractNonInstantiableHolder {
    public final DollarValue amount;
    public final String name;
    public final String alpineIqDiscountId;

    public AlpineIqRedemption2(DollarValue amount, String name, String alpineIqDiscountId) {
        super(0);
        // These getClass() calls make a null name or discount id throw NullPointerException at
        // construction; amount gets no such check.
        name.getClass();
        alpineIqDiscountId.getClass();
        this.amount = amount;
        this.name = name;
        this.alpineIqDiscountId = alpineIqDiscountId;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlpineIqRedemption2)) return false;
        AlpineIqRedemption2 alpineIqRedemption = (AlpineIqRedemption2) obj;
        if (!Intrinsics.areEqual(this.amount, alpineIqRedemption.amount)) return false;
        if (!Intrinsics.areEqual(this.name, alpineIqRedemption.name)) return false;
        if (!Intrinsics.areEqual(this.alpineIqDiscountId, alpineIqRedemption.alpineIqDiscountId)) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the amount's inner value hash (times 31) with the name through HashUtil, then adds
        // the discount id hash. Every field that equals compares feeds the hash.
        return this.alpineIqDiscountId.hashCode() + HashUtil.hashWith(this.amount.value.hashCode() * 31, 31, this.name);
    }

    @Override public final String toString() {
        // The id is shown wrapped as AlpineIqDiscountId(value=...) inside the outer text.
        String discountIdText = "AlpineIqDiscountId(value=" + this.alpineIqDiscountId + ")";
        StringBuilder sb = new StringBuilder("AlpineIqRedemption(amount=");
        sb.append(this.amount);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", alpineIqDiscountId=");
        return HashUtil.appendParts(sb, discountIdText, ")");
    }
}
