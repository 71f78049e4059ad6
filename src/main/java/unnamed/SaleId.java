/*
 * Typed wrapper around a UUID that names a sale, with equality and hash taken from the UUID.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class SaleId {
    public final Uuid value;

    public SaleId(Uuid value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof SaleId)) {
            return false;
        }
        if (this.value.equals(((SaleId) object).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return MiscHelpers.concatWithUuid("SaleId(value=", ")", this.value);
    }
}
