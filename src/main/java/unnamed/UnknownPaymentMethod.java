/*
 * A PaymentResult carrying a mapped payment-method id and non-null payment details. Equality and
 * hashing use both fields.
 */
package unnamed;

import java.util.Objects;

public final class UnknownPaymentMethod extends PaymentResult {

	public final int mappedPaymentMethodId;
	public final ExcessPayment paymentDetails;

	public UnknownPaymentMethod(int mappedPaymentMethodId, ExcessPayment paymentDetails) {
		super(0);
		this.mappedPaymentMethodId = mappedPaymentMethodId;
		this.paymentDetails = Objects.requireNonNull(paymentDetails);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UnknownPaymentMethod)) {
			return false;
		}
		UnknownPaymentMethod that = (UnknownPaymentMethod) o;
		return mappedPaymentMethodId == that.mappedPaymentMethodId
				&& this.paymentDetails.equals(that.paymentDetails);
	}

	@Override
	public int hashCode() {
		// Example: id 3 with details hashing to 10 gives 3 * 31 + 10 = 103.
		int h$ = this.mappedPaymentMethodId * 31;
		return this.paymentDetails.hashCode() + h$;
	}

	@Override
	public String toString() {
		// The id is printed through PaymentMethodIdFormatter rather than as a raw number.
		return "Unknown("
				+ "mappedPaymentMethodId=" + PaymentMethodIdFormatter.format(this.mappedPaymentMethodId) + ", "
				+ "paymentDetails=" + this.paymentDetails
				+ ")";
	}

}
