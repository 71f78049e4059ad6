/*
 * Value wrapper around a kotlin Uuid. equals and hashCode depend only on the wrapped value, and
 * toString renders it through describe.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class OrderId2 {
    public final Uuid value;

    public OrderId2(Uuid value) {
        this.value = value;
    }

    public static String describe(Uuid value) {
        // The result reads OrderId(value=…); the prefix and the closing parenthesis are passed to
        // MiscHelpers.concatWithUuid together with the Uuid.
        return MiscHelpers.concatWithUuid("OrderId(value=", ")", value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OrderId2)) {
            return false;
        } else {
            Uuid value1 = ((OrderId2) other).value;
            return Intrinsics.areEqual(this.value, value1);
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return describe(value);
    }

}
