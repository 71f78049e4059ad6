/*
 * A payment failure that carries one error message; equals, hashCode and toString all depend only
 * on that message.
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentFailure;
import kotlin.jvm.internal.Intrinsics;

public final class DeclinedWithErrorString extends PaymentFailure {
    public final String errorMessage;

    public DeclinedWithErrorString(String str) {
        super(0);
        // A null message throws NullPointerException here, so errorMessage is never null, which
        // hashCode relies on.
        str.getClass();
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeclinedWithErrorString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ((DeclinedWithErrorString) obj).errorMessage)) {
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
        return CommonUtils2.concatStrings("DeclinedWithErrorString(errorMessage=", this.errorMessage, ")");
    }
}
