/*
 * Wraps an int with value equality, a hash equal to the int itself through Integer.hashCode, and a
 * string built by CommonUtils2.concatWithInt.
 */
package unnamed;

public final class UnitId {

    public final int value;

    public UnitId(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object i) {
        // null and other types fail instanceof and are never equal.
        if (!(i instanceof UnitId) || this.value != ((UnitId) i).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatWithInt(this.value, "UnitId(value=", ")");
    }
}
