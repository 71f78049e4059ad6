/*
 * Wraps an int location id as a value. Two ids are equal exactly when their ints match, and the
 * hash code is the int itself, so equal ids hash alike. toString goes through the static format,
 * which builds the text from the prefix "LocationId(value=", the number and ")".
 */
package unnamed;

public final class LocationId {
    public final int value;

    public LocationId(int p) {
        this.value = p;
    }

    public static String format(int n) {
        return CommonUtils2.concatWithInt(n, "LocationId(value=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        boolean bln = false;
        if (other instanceof LocationId) {
            LocationId that = (LocationId) other;
            if (this.value == that.value) {
                bln = true;
            }
        }
        return bln;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return LocationId.format(this.value);
    }
}
