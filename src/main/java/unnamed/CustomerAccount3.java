/*
 * Value type for one customer account id. Equality and hash code depend only on that id, and the
 * text form shows the id through UuidHolder.format. The constructor passes 0 to the AccountBase
 * constructor.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerAccount3 extends AccountBase {
    public final Uuid customerAccountId;

    public CustomerAccount3(Uuid customerAccountId) {
        super(0);
        this.customerAccountId = customerAccountId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerAccount3)) {
            return false;
        }
        return Intrinsics.areEqual(this.customerAccountId, ((CustomerAccount3) obj).customerAccountId);
    }

    public int hashCode() {
        // Hashes the id alone, which matches equals, so equal accounts share a hash code.
        return this.customerAccountId.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CustomerAccount(customerAccountId=");
        builder.append((Object) UuidHolder.format(this.customerAccountId));
        builder.append(')');
        return builder.toString();
    }
}
