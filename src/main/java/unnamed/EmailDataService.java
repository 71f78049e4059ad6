package unnamed;

import java.util.Objects;

/**
 * The receipt email address the ACH gateway reports with a started payment (getACHPayment hands it,
 * with the payment's id, to the command's notifyPaymentId; the payment dialog keeps it).
 */
public final class EmailDataService {
    public final String value;

    public EmailDataService(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EmailDataService && Objects.equals(value, ((EmailDataService) other).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "EmailDataService(value=" + value + ")";
    }
}
