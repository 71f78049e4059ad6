/*
 * Immutable command value carrying the invoice id, a FooterEntry payment, a gift card number and
 * an optional pin. The constructor rejects null for the first three fields. equals and hashCode
 * cover all four fields and handle a null pin. toString renders the id and card number through
 * their formatters and wraps the pin in its own label.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class AddGiftCardPaymentToInvoiceCommand {
    public final Uuid invoiceId;
    public final FooterEntry payment;
    public final String giftCardNumber;
    public final String pin;

    public AddGiftCardPaymentToInvoiceCommand(Uuid invoiceId, FooterEntry payment, String giftCardNumber, String pin) {
        // Each getClass call dereferences its argument, so a null invoiceId, payment or
        // giftCardNumber throws NullPointerException here before any field is set; pin is not
        // checked and may stay null.
        invoiceId.getClass();
        payment.getClass();
        giftCardNumber.getClass();
        this.invoiceId = invoiceId;
        this.payment = payment;
        this.giftCardNumber = giftCardNumber;
        this.pin = pin;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof AddGiftCardPaymentToInvoiceCommand)) {
            return false;
        }
        AddGiftCardPaymentToInvoiceCommand other = (AddGiftCardPaymentToInvoiceCommand) o2;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceId, other.invoiceId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payment, other.payment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.giftCardNumber, other.giftCardNumber)) {
            return false;
        }
        // Two commands whose pins are both null are equal; if only one pin is null they differ,
        // otherwise the pin strings are compared with equals.
        String other2 = other.pin;
        String pin = this.pin;
        if (pin == null) {
            if (other2 == null) {
                return true;
            }
        }
        else {
            if (other2 != null) {
                return pin.equals(other2);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order invoiceId, payment, giftCardNumber, pin with multiplier
        // 31, covering the same fields that equals compares.
        int hashCode = (this.payment.hashCode() + this.invoiceId.hashCode() * 31) * 31;
        final int combineHash = HashUtil.combineHash(hashCode, 31, this.giftCardNumber);
        final String pin = this.pin;
        // A null pin contributes 0, in line with equals treating two null pins as equal.
        hashCode = combineHash + ((pin == null) ? 0 : pin.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        String invoiceId = UuidFormatter.format(this.invoiceId);
        String number = GiftCardNumberFormatter.format(this.giftCardNumber);
        final String pin = this.pin;
        String pin2;
        // A missing pin prints as the literal text null; a present one prints as
        // GiftCardPinNumber(value=...) holding the pin text.
        if (pin == null) {
            pin2 = "null";
        }
        else {
            pin2 = CommonUtils2.concatStrings("GiftCardPinNumber(value=", pin, ")");
        }
        return MiscHelpers.appendFourStrings(new StringBuilder("AddGiftCardPaymentToInvoiceCommand(invoiceId=")
                .append(invoiceId).append(", payment=").append(this.payment).append(", giftCardNumber="),
                number, ", pin=", pin2, ")");
    }
}
