package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.uuid.Uuid;

/**
 * Product condition: the product is the catalog item {@link #catalogId}. Equality and hash depend
 * only on the id.
 */
public final class CatalogIdCondition extends TaxClass {
    public final Uuid catalogId;

    public CatalogIdCondition(Uuid catalogId) {
        super(0);
        this.catalogId = catalogId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CatalogIdCondition && Intrinsics.areEqual(this.catalogId, ((CatalogIdCondition) obj).catalogId);
    }

    @Override
    public final int hashCode() {
        return this.catalogId.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogId(catalogId=" + this.catalogId + ")";
    }
}
