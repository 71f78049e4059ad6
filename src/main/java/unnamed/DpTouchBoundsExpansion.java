/*
 * Value type for a touch-bounds expansion fixed at start 10, top 40, end 10 and bottom 40 dp, with
 * layout-direction awareness on. It has no fields, so every instance equals every other, and
 * hashCode and toString are built from the constants alone.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    static {
        new DpTouchBoundsExpansionCompanion(0);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        // Each check compares a constant with itself, so once the type check passes the result is
        // always true.
        if (!DpValues.isEqual(10.0F, 10.0F)) {
            return false;
        }
        if (!DpValues.isEqual(40.0F, 40.0F)) {
            return false;
        }
        if (!DpValues.isEqual(10.0F, 10.0F)) {
            return false;
        }
        if (!DpValues.isEqual(40.0F, 40.0F)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        DpCompanion companion = DpValues.Companion;
        // Seeds with the start value's bits times 31, folds in top and end through
        // HashUtil.mixFloat, then adds bottom's bits, times 31, plus 1231, which is
        // Boolean.hashCode(true).
        return (HashUtil.mixFloat(10.0F, HashUtil.mixFloat(40.0F, (Float.floatToIntBits(10.0F) * 31), 31), 31) + Float.floatToIntBits(40.0F)) * 31 + 1231;
    }

    public final String toString() {
        String displayString = DpValues.toDisplayString(10.0F);
        String displayString2 = DpValues.toDisplayString(40.0F);
        String displayString3 = DpValues.toDisplayString(10.0F);
        String displayString4 = DpValues.toDisplayString(40.0F);
        return StringBuilderUtils.appendAndBuild(
                MessageFormatter.startBuilder("DpTouchBoundsExpansion(start=", displayString, ", top=", displayString2, ", end="),
                displayString3, ", bottom=", displayString4, ", isLayoutDirectionAware=true)");
    }
}
