/*
 * Sale override that carries the BatchHeader that granted it. Equality, hash and string form all
 * come from that header, so overrides granted by equal headers are equal.
 */
package unnamed;

public final class FloorPricingSaleOverride extends SaleOverride {

    public final BatchHeader grantedBy;

    public FloorPricingSaleOverride(BatchHeader grantedBy) {
        this.grantedBy = grantedBy;
    }

    @Override
    public final BatchHeader getGrantedBy() {
        return this.grantedBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorPricingSaleOverride)) {
            return false;
        }
        FloorPricingSaleOverride other = (FloorPricingSaleOverride) obj;
        // grantedBy must be non-null, because equals and hashCode call it directly.
        return this.grantedBy.equals(other.grantedBy);
    }

    @Override
    public final int hashCode() {
        return grantedBy.hashCode();
    }

    @Override
    public final String toString() {
        return "FloorPricingSaleOverride(grantedBy=" + this.grantedBy + ")";
    }
}
