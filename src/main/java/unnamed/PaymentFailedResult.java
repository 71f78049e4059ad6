/*
 * A failed payment result that carries the validation error describing the failure, and passes 0
 * to the PaymentResult constructor. Equality, hash code and the PaymentFailed(failureType=...)
 * text depend only on that error, so two failures with equal errors compare equal.
 */
package unnamed;

import com.dorlelia.pos.checkout.payment.PaymentResult;
import com.dorlelia.pos.checkout.payment.ValidationError;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFailedResult extends PaymentResult {
    
    public final ValidationError failureType;
    
    public PaymentFailedResult(ValidationError failureType) {
        super(0);
        this.failureType = failureType;
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PaymentFailedResult)) {
                return false;
            }
            PaymentFailedResult paymentFailedResult = (PaymentFailedResult) obj;
            if (!Intrinsics.areEqual(this.failureType, paymentFailedResult.failureType)) {
                return false;
            }
        }
        return true;
    }
    
    public int hashCode() {
        return this.failureType.hashCode();
    }
    
    public String toString() {
        return "PaymentFailed(failureType=" + this.failureType + ")";
    }
}
