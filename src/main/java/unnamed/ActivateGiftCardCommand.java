/*
 * Immutable value holding a list of activations, one TransactionRequest and a gift card number,
 * with equality and hashing over all three fields. The constructor rejects null for every field,
 * and toString passes the card number through GiftCardNumbers.describe instead of appending the
 * raw string.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateGiftCardCommand {
    public final List activations;
    public final TransactionRequest activation;
    public final String giftCardNumber;

    public ActivateGiftCardCommand(List list, TransactionRequest transactionRequest, String str) {
        // Each getClass call throws NullPointerException on a null argument, so no field can hold
        // null and hashCode never dereferences null.
        list.getClass();
        transactionRequest.getClass();
        str.getClass();
        this.activations = list;
        this.activation = transactionRequest;
        this.giftCardNumber = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateGiftCardCommand)) {
            return false;
        }
        ActivateGiftCardCommand activateGiftCardCommand = (ActivateGiftCardCommand) obj;
        if (!Intrinsics.areEqual(this.activations, activateGiftCardCommand.activations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activation, activateGiftCardCommand.activation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftCardNumber, activateGiftCardCommand.giftCardNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (activations*31 + activation)*31 + giftCardNumber, the same order
        // equals compares them; for field hashes 1, 2 and 3 it gives (31+2)*31+3 = 1026.
        return this.giftCardNumber.hashCode() + ((this.activation.hashCode() + (this.activations.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String a = GiftCardNumbers.describe(this.giftCardNumber);
        StringBuilder sb = new StringBuilder("ActivateGiftCardCommand(activations=");
        sb.append(this.activations);
        sb.append(", activation=");
        sb.append(this.activation);
        sb.append(", giftCardNumber=");
        return HashUtil.appendTail(sb, a, ")");
    }
}
