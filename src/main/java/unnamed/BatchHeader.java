package unnamed;

import java.util.Objects;

/**
 * An employee as the sale records name one: the user's id (-1 when there is no current user) and
 * display name. Carried by the cart's metadata entries, the sale overrides and the receipts.
 */
public final class BatchHeader {
    public final int id;
    public final String name;
    /** The user's id and name under the legacy order mapper's names (the order's creator). */
    public final int createdByUserId;
    public final String createdByUserName;

    public BatchHeader(int id, String name) {
        this.id = id;
        this.name = name;
        this.createdByUserId = id;
        this.createdByUserName = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchHeader)) {
            return false;
        }
        BatchHeader header = (BatchHeader) other;
        return this.id == header.id && Objects.equals(this.name, header.name);
    }

    @Override
    public int hashCode() {
        return this.id * 31 + Objects.hashCode(this.name);
    }

    @Override
    public String toString() {
        return "Employee(id=" + this.id + ", name=" + this.name + ")";
    }
}
