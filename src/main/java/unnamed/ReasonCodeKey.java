package unnamed;

import kotlin.uuid.Uuid;

/**
 * A discount reason code's id as a key (the add-product dialog finds the line's reason code among
 * the listed ones by it): equal when the ids are equal.
 */
public final class ReasonCodeKey {
    public final Uuid value;

    public ReasonCodeKey(Uuid value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReasonCodeKey && value.equals(((ReasonCodeKey) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ReasonCodeKey(value=" + value + ")";
    }
}
