/*
 * ItemState variant that carries a list of errors and behaves as a value object. Equality and hash
 * code follow the list's own equals and hashCode, and CommonUtils3.concatList builds the text form
 * around it.
 */
package unnamed;

import java.util.List;

public final class CustomerPrescriptionValidationOverride extends ItemState {
    public final List error;

    public CustomerPrescriptionValidationOverride(List error) {
        super(0);
        // The getClass call dereferences error, so a null list fails here with a
        // NullPointerException before the field is set.
        error.getClass();
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerPrescriptionValidationOverride)) {
            return false;
        }
        CustomerPrescriptionValidationOverride customerPrescriptionValidationOverride = (CustomerPrescriptionValidationOverride) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, customerPrescriptionValidationOverride.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return CommonUtils3.concatList("CustomerPrescriptionValidationOverride(error=", ")", this.error);
    }
}
