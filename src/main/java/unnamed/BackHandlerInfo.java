/*
 * Value type pairing an owner object with a long key. Equality requires a null-aware equal owner
 * and an identical key.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class BackHandlerInfo extends HandlerInfoBase {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo)) {
            return false;
        }
        Object otherOwner = ((BackHandlerInfo)obj).owner;
        if (!Intrinsics.areEqual(this.owner, otherOwner)) {
            return false;
        }
        return this.compositeKey == ((BackHandlerInfo)obj).compositeKey;
    }

    @Override
    public final int hashCode() {
        // XORs the key's high and low 32-bit halves, then adds 31 times the owner's hash; for
        // example key 1 and owner hash 2 give 1 + 62 = 63.
        int hash = this.owner.hashCode();
        return (int)(this.compositeKey ^ (this.compositeKey >>> 32)) + hash * 0x1F;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
