/*
 * Immutable group of four colors stored as packed long values. copy replaces only the colors
 * given, and equality and hashing cover all four.
 */
package unnamed;

public final class ColorGroup {
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * Arguments go in the order primary, secondary, tertiary, surface. Surface is the fourth
     * argument even though it is declared before tertiary.
     */
    public ColorGroup(long j, long j2, long j3, long j4) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.surface = j4;
    }

    // A value of 16 marks an unspecified color and keeps the current one.
    public final ColorGroup copy(long primary, long secondary, long tertiary, long surface) {
        // For example, copy(16, x, 16, 16) keeps primary, tertiary and surface and sets only
        // secondary to x.
        long newPrimary = primary != 16L ? primary : this.primary;
        long newSecondary = secondary != 16L ? secondary : this.secondary;
        long newTertiary = tertiary != 16L ? tertiary : this.tertiary;
        long newSurface = surface != 16L ? surface : this.surface;
        return new ColorGroup(newPrimary, newSecondary, newTertiary, newSurface);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ColorGroup)) {
            return false;
        }
        ColorGroup colorGroup = (ColorGroup) o;
        long j = colorGroup.primary;
        Constants7 constants = Color2.Companion;
        // Each pair is compared with ColorUtils.areEqual, and all four must match.
        if (ColorUtils.areEqual(this.primary, j) && ColorUtils.areEqual(this.secondary, colorGroup.secondary) && ColorUtils.areEqual(this.tertiary, colorGroup.tertiary) && ColorUtils.areEqual(this.surface, colorGroup.surface)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Constants7 constants = Color2.Companion;
        ColorHolder space = ColorUtils.DEFAULT_SPACE;
        // The hash starts from hashLong(primary) * 31, folds in secondary and then tertiary
        // through HashCombiner.mix with 31, and finally adds hashLong(surface).
        int i = HashCombiner.mix(HashCombiner.mix(CommonUtils3.hashLong(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
        return CommonUtils3.hashLong(this.surface) + i;
    }
}
