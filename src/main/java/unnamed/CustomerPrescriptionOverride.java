/*
 * Sale override recording who granted it, with equality, hash and string form based only on
 * grantedBy.
 */
package unnamed;

public final class CustomerPrescriptionOverride extends SaleOverride {
    public final BatchHeader grantedBy;

    public CustomerPrescriptionOverride(BatchHeader batchHeader) {
        this.grantedBy = batchHeader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerPrescriptionOverride)) {
            return false;
        }
        CustomerPrescriptionOverride customerPrescriptionOverride = (CustomerPrescriptionOverride) other;
        // A null grantedBy makes equals and hashCode throw NullPointerException, since both call
        // methods on it directly.
        return getGrantedBy().equals(customerPrescriptionOverride.getGrantedBy());
    }

    @Override
    public final BatchHeader getGrantedBy() {
        return this.grantedBy;
    }

    @Override
    public final int hashCode() {
        return getGrantedBy().hashCode();
    }

    @Override
    public final String toString() {
        return "CustomerPrescriptionOverride(grantedBy=" + getGrantedBy() + ')';
    }
}
