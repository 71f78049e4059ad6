package unnamed;

import kotlin.uuid.Uuid;

/**
 * A promotion id as a map key: the mappers group and look up promotions by it. Two keys are equal when their
 * ids are.
 */
public final class PromotionIdKey {
    public final Uuid id;

    public PromotionIdKey(Uuid id) {
        this.id = requireNonNull(id);
    }

    /** The id a key may be built from: a null id throws NullPointerException. */
    public static Uuid requireNonNull(Uuid id) {
        if (id == null) {
            throw new NullPointerException("promotion id");
        }
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PromotionIdKey && id.equals(((PromotionIdKey) other).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionIdKey(id=" + id + ")";
    }
}
