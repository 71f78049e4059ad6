/*
 * Wraps a payment identifier string in a value type whose equality, hash code and text form all
 * come from that one string, so two instances holding equal strings compare equal and both print
 * as ACHPaymentId(value=...).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AchPaymentId {
    public final String value;
    
    public AchPaymentId(String str) {
        this.value = str;
    }

    public static String toString(String value) {
        return CommonUtils2.concatStrings("ACHPaymentId(value=", value, ")");
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AchPaymentId)) {
                return false;
            }
            AchPaymentId achPaymentId = (AchPaymentId) obj;
            if (!Intrinsics.areEqual(this.value, achPaymentId.value)) {
                return false;
            }
        }
        return true;
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
    public String toString() {
        return toString(this.value);
    }
}
