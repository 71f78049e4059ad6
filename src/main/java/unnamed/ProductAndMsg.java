/*
 * Value type pairing a catalog name with a message text, with equality, hashing and a readable
 * string built from both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAndMsg extends ProductMessage {
    public final String catalogName;

    public final String msg;

    public ProductAndMsg(String catalogName, String msg) {
        super(0);
        this.catalogName = catalogName;
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductAndMsg)) {
            return false;
        }
        ProductAndMsg other = (ProductAndMsg) obj;
        // Compares catalogName before msg. Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.catalogName, other.catalogName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, other.msg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 31 times the catalog name hash plus the message hash, so both fields must be
        // non-null here.
        return this.msg.hashCode() + (this.catalogName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductAndMsg(catalogName=" + this.catalogName + ", msg=" + this.msg + ")";
    }
}
