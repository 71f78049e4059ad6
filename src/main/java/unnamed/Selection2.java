/*
 * An immutable value holding a selection's start and end and a flag for crossed handles, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class Selection2 {

    public final er9 start;
    public final er9 end;
    public final boolean handlesCrossed;

    public Selection2(er9 start, er9 end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Mask bit 1 keeps the old start and bit 2 the old end, while handlesCrossed always comes from
     * the argument; for example, mask 3 keeps both endpoints and replaces only the flag.
     */
    public static Selection2 copy$default(Selection2 selection, er9 start, er9 end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }

        if ((mask & 2) != 0) {
            end = selection.end;
        }

        selection.getClass();
        return new Selection2(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Selection2)) {
            return false;
        } else {
            Selection2 selection = (Selection2)other;
            // The endpoints are compared through fi5.b, then the flags directly.
            if (!fi5.b(this.start, selection.start)) {
                return false;
            } else if (!fi5.b(this.end, selection.end)) {
                return false;
            } else {
                return this.handlesCrossed == selection.handlesCrossed;
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode is called on start and end directly, so a null endpoint throws here.
        int result = this.start.hashCode();

        result = (result * 31 + this.end.hashCode()) * 31;
        int crossedHash;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.handlesCrossed) {
            crossedHash = 1231;
        } else {
            crossedHash = 1237;
        }

        return result + crossedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("Selection(start=")).append(this.start).append(", end=").append(this.end).append(", handlesCrossed=");
        boolean crossed = this.handlesCrossed;
        return CommonUtils4.appendBoolLine(builder, crossed, ")");
    }

}
