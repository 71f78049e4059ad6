/*
 * Immutable tax line holding an id, a dollar amount and an exemption flag, with value equality
 * over all three.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class LineTax {
    public final Uuid id;

    public final DollarValue amount;
    public final boolean exempt;

    public LineTax(Uuid id, DollarValue dollarValue, boolean booleanValue) {
        id.getClass();
        this.id = id;
        this.amount = dollarValue;
        this.exempt = booleanValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof LineTax) {
            LineTax lineTax = (LineTax) o;
            return Intrinsics.areEqual(id, lineTax.id) && amount.equals(lineTax.amount) && exempt == lineTax.exempt;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ((Object) id).hashCode();

        // The id hash is multiplied by 31 and mixed with the amount's value by mixHash. The flag
        // then adds Boolean's hash constants: 1231 for true, 1237 for false.
        return ((exempt ? 1231 : 1237) + ObjectUtils2.mixHash(amount.value, hash * 31, 31));
    }

    @Override
    public final String toString() {
        String id = UuidKey.format(this.id);

        return ("LineTax(id=" + id + ", amount=" + amount + ", isExempt=" + exempt + ")");
    }
}
