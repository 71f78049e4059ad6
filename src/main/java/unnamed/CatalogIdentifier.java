package unnamed;

import java.util.Objects;

/**
 * One identifier of a catalog product (its value, the identifier's type and the entity that issued it), as
 * the sale record sends it (CovaSalesSaleMapper: CovaSalesIdentifier with a CovaSalesEntity).
 */
public final class CatalogIdentifier {
    public final String value;
    public final String type;
    public final int entityId;
    public final String entityName;

    public CatalogIdentifier(String value, String type, int entityId, String entityName) {
        this.value = value;
        this.type = type;
        this.entityId = entityId;
        this.entityName = entityName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CatalogIdentifier)) return false;
        CatalogIdentifier that = (CatalogIdentifier) o;
        return entityId == that.entityId && Objects.equals(value, that.value) && Objects.equals(type, that.type)
                && Objects.equals(entityName, that.entityName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, type, entityId, entityName);
    }
}
