/*
 * Immutable pairing of a conversion unit with its rate, with value equality over both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public class PurchaseLimitUnitConversion
{
    public final ConversionUnit type;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal conversionRate;

    public PurchaseLimitUnitConversion(ConversionUnit type, com.ionspin.kotlin.bignum.decimal.BigDecimal conversionRate)
    {
        // Calling getClass on each argument makes a null argument throw NullPointerException at
        // construction.
        type.getClass();
        conversionRate.getClass();

        this.type = type;
        this.conversionRate = conversionRate;
    }

    @Override
    public boolean equals(Object arg2) {
        if (this != arg2) {
            if (arg2 instanceof PurchaseLimitUnitConversion) {
                if (type.equals(((PurchaseLimitUnitConversion) arg2).type) &&
                    Intrinsics.areEqual(conversionRate, ((PurchaseLimitUnitConversion) arg2).conversionRate)) {
                    return true;
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: with a type hash of 2 and a rate hash of 5 the result is 5 + 2 * 31 = 67; a
        // large sum wraps around silently.
        return conversionRate.hashCode() + (type.hashCode() * 0x1F);
    }

    @Override
    public String toString() {
        return "PurchaseLimitUnitConversion(Type=" + type + ", ConversionRate=" + conversionRate + ')';
    }
}
