/*
 * Amount variant wrapping a DollarValue; equality compares the wrapped objects.
 */
package unnamed;

public final class DollarValue2 extends Amount {

    public final DollarValue value;

    public DollarValue2(DollarValue dollarValue) {
        super(0);
        this.value = dollarValue;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DollarValue2 && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((DollarValue2) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the wrapped object's inner value, so value must be non-null here. In contrast,
        // areEqual in equals tolerates null.
        return this.value.value.hashCode();
    }

    public final String toString() {
        return "Dollar(value=" + ((Object) this.value) + ")";
    }
}
