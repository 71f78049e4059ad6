/*
 * Value type pairing a discount reason's name with its UUID. Equality and hashing use both fields,
 * and toString prints the id through UuidFormatter.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountReasonCode  {
     public final String name;
     public final Uuid id;

    public DiscountReasonCode(Uuid id, String name) {
        java.util.Objects.requireNonNull(name);
        this.name = name;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscountReasonCode)) return false;
        DiscountReasonCode that = (DiscountReasonCode) o;
        return Intrinsics.areEqual(this.name, that.name) && this.id.equals(that.id);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // Combines the name's hash times 31 with the id's hash, so objects that equals treats as
        // equal, matching on both fields, hash alike.
        result = 31 * result + id.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String formattedId = UuidFormatter.format(id);
        return "DiscountReasonCode(name=" + name + ", id=" + formattedId + ")";
    }
}
