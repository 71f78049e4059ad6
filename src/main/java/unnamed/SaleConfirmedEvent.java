/*
 * Immutable event carrying the UUID of a confirmed sale; equality, hash and text form all derive
 * from saleId alone.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SaleConfirmedEvent {
    public final UUID saleId;

    public SaleConfirmedEvent(UUID saleId) {
        // A null id throws a NullPointerException here, which lets hashCode call saleId.hashCode
        // without a check.
        saleId.getClass();
        this.saleId = saleId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SaleConfirmedEvent) && Intrinsics.areEqual(this.saleId, ((SaleConfirmedEvent) obj).saleId);
    }

    @Override
    public final int hashCode() {
        return this.saleId.hashCode();
    }

    @Override
    public final String toString() {
        return "SaleConfirmedEvent(saleId=" + this.saleId + ")";
    }
}
