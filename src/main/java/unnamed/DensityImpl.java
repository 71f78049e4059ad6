/*
 * Immutable pair of screen density and font scale that converts sizes between pixels, dp and sp.
 * toDp divides by density and toPx multiplies by it. The sp, offset and rounding conversions are
 * handed to MiscUtils or CommonUtils3, with this object passed in as the converter. equals and
 * hashCode both rely on the float bit patterns of the two fields.
 */
package unnamed;

public final class DensityImpl implements DensityConverter {

    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {

        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final long toSp(float sp) {

        // The argument is treated as pixels: it is converted to dp first, then MiscUtils.pxToSp
        // turns that into the long result.
        return MiscUtils.pxToSp(toDp(sp), (DensityConverter) this);
    }

    @Override
    public final float toDp(int toDp) {

        // With density 2.0, 10 px becomes 5.0 dp; a density of 0 gives Infinity or NaN rather than
        // an exception.
        float dp = toDp / getDensity();

        DpValuesCompanion companion = DpValues.COMPANION;

        return dp;
    }

    @Override
    public final float toDp(float toDp) {

           float dp = toDp / getDensity();

        DpValuesCompanion companion = DpValues.COMPANION;

        return dp;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float toPx(float px) {

           // The inverse of toDp: with density 2.0, 5 dp becomes 10 px.
           float px2 = getDensity() * px;

        return px2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other2 = (DensityImpl) other;
        // Float.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart, which matches the
        // floatToIntBits-based hashCode.
        if (Float.compare(this.density, other2.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, other2.fontScale) == 0;
    }

    @Override
    public final int roundToPx(float px) {

        return CommonUtils3.toPxInt(px, (DensityConverter) this);
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int hashCode() {
        // Uses 31 × bits(density) + bits(fontScale), so instances that are equal always hash
        // alike.
        int hash = Float.floatToIntBits(this.density) * 31;
        return Float.floatToIntBits(this.fontScale) + hash;
    }

    @Override
    public final long dpOffsetToPx(long dpOffset) {
        return CommonUtils3.dpOffsetToPx(dpOffset, (DensityConverter) this);
    }

    @Override
    public final float spToPx(long sp) {
        return CommonUtils3.spToPx(sp, (DensityConverter) this);
    }

    @Override
    public final long toPxOffset(long size) {
        return CommonUtils3.toPxOffset(size, (DensityConverter) this);
    }

    @Override
    public final String toString() {

        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
    }

    @Override
    public final float toPxFromSp(long sp) {

        float f = MiscUtils.spToPx(sp, (DensityConverter) this);

        return f;
    }
}
