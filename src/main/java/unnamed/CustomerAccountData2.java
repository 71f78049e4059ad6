/*
 * Value object pairing a customer account id with a balance; equality, hashing and the string form
 * are all built from both fields.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;

public final class CustomerAccountData2 {
    public final UUID accountId;
    public final BigDecimal balance;

    /**
     * The argument order is balance first, then id.
     */
    public CustomerAccountData2(BigDecimal bigDecimal, UUID uuid) {
        this.accountId = uuid;
        this.balance = bigDecimal;
    }

    /**
     * BigDecimal.equals also compares scale, so balances 1.0 and 1.00 make two otherwise equal
     * objects unequal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CustomerAccountData2) && this.accountId.equals(((CustomerAccountData2) obj).accountId) && this.balance.equals(((CustomerAccountData2) obj).balance);
        }
        return true;
    }

    public final int hashCode() {
        return this.balance.hashCode() + (this.accountId.hashCode() * 31);
    }

    public final String toString() {
        return "CustomerAccountData(id=" + this.accountId + ", balance=" + this.balance + ")";
    }
}
