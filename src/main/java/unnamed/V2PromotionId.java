/*
 * Wraps a Uuid as a promotion id whose equality and hash come from the wrapped value, and whose
 * text is "V2PromotionId(value=...)" built by MiscHelpers. The static helpers work on raw Uuid
 * values: requireNonNull rejects null, and toString formats without needing an instance.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class V2PromotionId {
    public final Uuid value;

    public static void constructorImpl(Uuid uuid) {
    }

    /** The id a promotion id may be built from: a null id throws NullPointerException. */
    public static Uuid requireNonNull(Uuid id) {
        if (id == null) {
            throw new NullPointerException("promotion id");
        }
        return id;
    }

    /**
     * The instance toString delegates here, so both forms produce the same text.
     */
    public static String toString(Uuid uuid) {
        return MiscHelpers.concatWithUuid("V2PromotionId(value=", ")", uuid);
    }

    @Override
    public final boolean equals(Object o) {
        // Two ids are equal only when both are V2PromotionId instances wrapping equal values,
        // compared null-safely through Intrinsics.areEqual.
        if (o instanceof V2PromotionId) {
            Uuid otherValue = ((V2PromotionId) o).value;
            if (Intrinsics.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }

    public V2PromotionId(Uuid value) {
        this.value = value;
    }
}
