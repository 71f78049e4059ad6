/*
 * Value object for a customer-account payment: a mapped payment method id, a required account UUID
 * and optional payment details. Instances are compared field by field, and the id is formatted for
 * display.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerAccount2 extends ItemAmount {
    public final int mappedPaymentMethodId;
    public final Uuid customerAccountId;
    public final PaymentDetails paymentDetails;

    public CustomerAccount2(int mappedPaymentMethodId, Uuid customerAccountId, PaymentDetails paymentDetails) {
        super(0);
        // A null account id throws NullPointerException here; paymentDetails may be null, and
        // equals and hashCode both accept that.
        customerAccountId.getClass();
        this.mappedPaymentMethodId = mappedPaymentMethodId;
        this.customerAccountId = customerAccountId;
        this.paymentDetails = paymentDetails;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerAccount2)) {
            return false;
        }
        CustomerAccount2 other = (CustomerAccount2) o;
        // The int id is checked first, since it is the cheapest of the three comparisons.
        if (mappedPaymentMethodId != other.mappedPaymentMethodId) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null paymentDetails values count as equal.
        if (!Intrinsics.areEqual(customerAccountId, other.customerAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentDetails, other.paymentDetails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the UUID hash with mappedPaymentMethodId * 31, so id 3 gives 93, then adds
        // paymentDetails.hashCode(), or 0 when paymentDetails is null.
        return (paymentDetails == null ? 0 : paymentDetails.hashCode()) + CommonUtils3.hashUuid(customerAccountId, mappedPaymentMethodId * 31, 31);
    }

    public final String toString() {
        // The id is shown through PaymentMethodIdFormatter rather than as a raw int, and the text
        // uses the name CustomerAccount.
        String formatted = PaymentMethodIdFormatter.format(mappedPaymentMethodId);
        return "CustomerAccount(mappedPaymentMethodId=" + formatted + ", customerAccountId=" + customerAccountId + ", paymentDetails=" + paymentDetails + ")";
    }
}
