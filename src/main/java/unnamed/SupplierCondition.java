package unnamed;

/**
 * Product condition: the product is supplied by {@link #supplierId}. Equality and hash depend only
 * on the supplier id.
 */
public final class SupplierCondition extends TaxClass {
    public final int supplierId;

    public SupplierCondition(int supplierId) {
        super(0);
        this.supplierId = supplierId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SupplierCondition && this.supplierId == ((SupplierCondition) obj).supplierId;
    }

    @Override
    public final int hashCode() {
        return this.supplierId;
    }

    @Override
    public final String toString() {
        return "SuppliedBy(supplierId=" + this.supplierId + ")";
    }
}
