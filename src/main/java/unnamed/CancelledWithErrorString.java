/*
 * Carries one payment-failure message as a value: the constructor refuses a null message, and
 * equals, hashCode and toString all read that single field, so two failures with the same text are
 * interchangeable as map keys or set members.
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentFailure;
import kotlin.jvm.internal.Intrinsics;

/**
 * A payment the terminal ended without completing it, with the message to show. Equality and
 * hashing depend only on errorMessage.
 */
public final class CancelledWithErrorString extends PaymentFailure {
    public final String errorMessage;

    public CancelledWithErrorString(String str) {
        super(0);
        // getClass() throws NullPointerException for a null message, so errorMessage is never null
        // and hashCode can call it without a check.
        str.getClass();
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelledWithErrorString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ((CancelledWithErrorString) obj).errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatStrings("CancelledWithErrorString(errorMessage=", this.errorMessage, ")");
    }
}
