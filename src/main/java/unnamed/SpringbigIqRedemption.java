/*
 * Value holding a Springbig discount id, a DollarValue amount and a name, with equality, hashing
 * and a text form over all three. It passes 0 to its parent constructor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SpringbigIqRedemption extends AbstractNonInstantiableHolder {
    public final DollarValue amount;
    public final String name;
    public final long springbigDiscountId;

    public SpringbigIqRedemption(long springbigDiscountId, DollarValue amount, String str) {
        super(0);
        this.springbigDiscountId = springbigDiscountId;
        this.amount = amount;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpringbigIqRedemption)) {
            return false;
        }
        SpringbigIqRedemption springbigIqRedemption = (SpringbigIqRedemption) obj;
        // Amount and name are compared with null-tolerant Intrinsics.areEqual, then the ids are
        // compared as longs.
        if (!Intrinsics.areEqual(this.amount, springbigIqRedemption.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, springbigIqRedemption.name)) {
            return false;
        }
        if (this.springbigDiscountId != springbigIqRedemption.springbigDiscountId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the hash of amount.value by 31, mixes in the name through mixString, then
        // adds the id's hash, so all three compared fields feed the result.
        return CommonUtils3.hashLong(this.springbigDiscountId) + HashUtil.mixString(this.amount.value.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        // The id is converted to text first; it is passed to appendParts with the closing
        // parenthesis, and appendParts produces the returned string.
        String strB = String.valueOf(this.springbigDiscountId);
        StringBuilder sb = new StringBuilder("SpringbigIqRedemption(amount=");
        sb.append(this.amount);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", springbigDiscountId=");
        return HashUtil.appendParts(sb, strB, ")");
    }

}
