/*
 * AchTransferStatus variant that records an initialization failure, carrying an AchPaymentStatus
 * as its error type. Equality, hash and text depend only on that field.
 */
package unnamed;

import net.elrozo.domain.invoice.commands.payments.ach.AchPaymentStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchTransferStatus;
import kotlin.jvm.internal.Intrinsics;

public final class InitializationFailed2 extends AchTransferStatus {
    public final AchPaymentStatus initializationErrorType;

    public InitializationFailed2(AchPaymentStatus achPaymentStatus) {
        super(0);
        // getClass throws NullPointerException for a null argument, so the field is never null and
        // hashCode can call it directly.
        achPaymentStatus.getClass();
        this.initializationErrorType = achPaymentStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true; 
        } 
        if (!(obj instanceof InitializationFailed2)) { 
            return false; 
        } 
        InitializationFailed2 initializationFailed2UnwrapString = (InitializationFailed2) obj;
        if (!Intrinsics.areEqual(this.initializationErrorType, initializationFailed2UnwrapString.initializationErrorType)) { 
            return false; 
        } 
        return true;
    }

    @Override
    public final int hashCode() { 
        return this.initializationErrorType.hashCode(); 
    }

    @Override
    public final String toString() {
        // The text label reads "InitializationFailed(" followed by the field, for example
        // "InitializationFailed(initializationErrorType=X)".
        StringBuilder sb = new StringBuilder("InitializationFailed(initializationErrorType=");
        sb.append(this.initializationErrorType); sb.append(")");
        return sb.toString();
    }
}
