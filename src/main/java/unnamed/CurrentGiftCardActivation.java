/*
 * Immutable holder pairing a gift card number with its activation request; both are required and
 * together define equality and the hash.
 */
package unnamed;

public final class CurrentGiftCardActivation {

    public final TransactionRequest activation;

    public final String giftCardNumber;

    public CurrentGiftCardActivation(final String giftCardNumber, final TransactionRequest transactionRequest) {
        super();
        // A null for either argument throws NullPointerException before any field is set, so
        // hashCode can dereference both.
        if (giftCardNumber == null) {
            throw new NullPointerException();
        }
        if (transactionRequest != null) {
            this.giftCardNumber = giftCardNumber;
            this.activation = transactionRequest;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(final Object o) {

        if (this == o) {

            return true;

        }
        if (!(o instanceof CurrentGiftCardActivation)) {

            return false;

        }
        CurrentGiftCardActivation other = (CurrentGiftCardActivation) o;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(giftCardNumber, other.giftCardNumber)) {

            return false;

        }
        return kotlin.jvm.internal.Intrinsics.areEqual(activation, other.activation);

    }

    @Override
    public final int hashCode() {
        // Gift card number hash times 31 plus the activation hash, matching the two fields that
        // equals compares.
        return activation.hashCode() + giftCardNumber.hashCode() * 31;
    }

    @Override
    public final String toString() {

        String text = giftCardNumber;
        // The number is run through GiftCardNumberFormatter.format rather than printed as stored,
        // and the label text differs from the class name.
        text = "CurrentGiftCardActivationHolder(giftCardNumber=" + GiftCardNumberFormatter.format(text) + ", activation=" + activation + ")";
        return text;

    }
}
