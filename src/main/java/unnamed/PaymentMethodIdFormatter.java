/*
 * Formats an int payment method id by passing it, with the prefix MappedPaymentMethodId(value= and
 * the suffix ), to CommonUtils2.concatWithInt.
 */
package unnamed;

public abstract class PaymentMethodIdFormatter {
    public static String format(int value) {
        return CommonUtils2.concatWithInt(value, "MappedPaymentMethodId(value=", ")");
    }
}
