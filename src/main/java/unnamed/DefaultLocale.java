/*
 * Holds when a sale was completed and by which employee, as an immutable value whose equality,
 * hash and text all use both fields.
 */
package unnamed;

import java.util.Objects;

/**
 * The cart's "Completed" metadata entry: when the sale was completed and by which employee.
 */
public final class DefaultLocale extends AbstractUtility {
    public final OffsetInstant timestamp;
    public final BatchHeader user;

    public DefaultLocale(OffsetInstant timestamp, BatchHeader user) {
        super(0);
        this.timestamp = timestamp;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this check accepts only other DefaultLocale objects.
        if (!(other instanceof DefaultLocale)) {
            return false;
        }
        DefaultLocale that = (DefaultLocale) other;
        // Objects.equals lets either field be null; two entries whose fields are both null are
        // equal.
        return Objects.equals(this.timestamp, that.timestamp) && Objects.equals(this.user, that.user);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries hash alike; null
        // fields are accepted.
        return Objects.hash(this.timestamp, this.user);
    }

    @Override
    public String toString() {
        return "Completed(timestamp=" + this.timestamp + ", user=" + this.user + ")";
    }
}
