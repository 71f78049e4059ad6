/*
 * Pairs an array of unsigned 64-bit words with a sign flag, with equals, hashCode and toString
 * over both fields.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SignedULongArray {
    public final long[] storage;
    public final boolean sign;

    public SignedULongArray(long[] storage, boolean sign) {
        this.storage = storage;
        this.sign = sign;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedULongArray)) {
            return false;
        }
        SignedULongArray other = (SignedULongArray) obj;
        // Intrinsics.areEqual on two arrays uses Object.equals, so storages match only when they
        // are the same array object.
        if (!Intrinsics.areEqual(this.storage, other.storage)) {
            return false;
        }
        return this.sign == other.sign;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return Arrays.hashCode(this.storage) * 31 + (this.sign ? 1231 : 1237);
    }

    public final String toString() {
        String unsignedValue = "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
        return "SignedULongArray(unsignedValue=" + unsignedValue + ", sign=" + this.sign + ")";
    }
}
