package unnamed;

import kotlin.uuid.Uuid;

/**
 * A tax id as a map key: the mappers group and look up taxes by it. Two keys are equal when their
 * ids are.
 */
public final class TaxIdKey {
    public final Uuid id;

    public TaxIdKey(Uuid id) {
        this.id = requireNonNull(id);
    }

    /** The id a key may be built from: a null id throws NullPointerException. */
    public static Uuid requireNonNull(Uuid id) {
        if (id == null) {
            throw new NullPointerException("tax id");
        }
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TaxIdKey && id.equals(((TaxIdKey) other).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "TaxIdKey(id=" + id + ")";
    }
}
