/*
 * Payment failure that carries an error message and compares by value. Two instances are equal
 * exactly when their messages are equal, and the hash code is the message's own hash. toString
 * renders the message inside FailedWithErrorString(errorMessage=...).
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentFailure;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageResult extends PaymentFailure {
    public final String errorMessage;

    public ErrorMessageResult(String errorMessage) {
        super(0);
        // A null message is rejected here with NullPointerException, which lets hashCode call the
        // message without a null check.
        errorMessage.getClass();
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ErrorMessageResult))
            return false;
        ErrorMessageResult that = (ErrorMessageResult) other;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return CommonUtils2.concatStrings("FailedWithErrorString(errorMessage=", this.errorMessage, ")");
    }
}
