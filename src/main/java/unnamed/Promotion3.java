/*
 * An immutable promotion record holding an amount, a name and an optional UUID reason code. equals
 * compares all three fields, with two null reason codes counting as equal. hashCode is built from
 * the same three fields, so objects that are equal also hash the same.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class Promotion3 extends AdjustmentBase {
    public final DollarValue amount;
    public final String name;
    public final Uuid reasonCode;

    /**
     * amount and name must be non-null, since getClass throws NullPointerException on null. These
     * checks run right after super. reasonCode may be null.
     */
    public Promotion3(DollarValue dollarValue, String str, Uuid uuid) {
        super(0);
        dollarValue.getClass();
        str.getClass();
        this.amount = dollarValue;
        this.name = str;
        this.reasonCode = uuid;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promotion3)) {
            return false;
        }
        Promotion3 promotion = (Promotion3) obj;
        if (!Intrinsics.areEqual(this.amount, promotion.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, promotion.name)) {
            return false;
        }
        Uuid reasonCode = promotion.reasonCode;
        Uuid self = this.reasonCode;
        // Null-safe comparison: both null is equal, and one null with one set is not equal.
        boolean eq = self == null ? reasonCode == null : reasonCode != null && self.equals(reasonCode);
        if (!eq) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The amount's value hash is multiplied by 31 and then combined with the name. The reason
        // code adds its hash, or 0 when it is null.
        int hashCode = this.amount.value.hashCode() * 31;
        int h = HashUtil.combine(hashCode, 31, this.name);
        Uuid reasonCode = this.reasonCode;
        return h + (reasonCode == null ? 0 : reasonCode.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        Uuid reasonCode = this.reasonCode;
        // A missing reason code prints as the text null. A present one is formatted by
        // UuidFormatter.
        String reasonCodeStr = reasonCode == null ? "null" : UuidFormatter.format(reasonCode);
        return HashUtil.appendParts(
                new StringBuilder("Promotion(amount=").append(this.amount).append(", name=").append(this.name)
                        .append(", reasonCode="), reasonCodeStr, ")"
        );
    }
}
