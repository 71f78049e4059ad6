/*
 * Converts between dp, sp and px at a fixed density of 1 and font scale of 1, so the scalar
 * conversions return their input: 16 dp gives 16 px. Methods that take packed long values delegate
 * to CommonUtils3 or MiscUtils and pass this as the density source.
 */
package unnamed;

public final class FixedDensity implements DensityScale {

    @Override
    public long toDpSize(float sp) {
        // Converts to px first, then hands that px value to pxToSp.
        return MiscUtils.pxToSp(toPx(sp), this);
    }

    @Override
    public float getFontScale() { return 1.0F; }

    @Override
    public float toSp(float dp) { return 1.0F * dp; }

    @Override
    public int roundToPx(float sp) { return CommonUtils3.toPxInt(sp, this); }

    @Override
    public long toDpFromSp(long packedValue) { return CommonUtils3.dpOffsetToPx(packedValue, this); }

    @Override
    public float toSpFromPackedSize(long packedValue) { return CommonUtils3.spToPx(packedValue, this); }

    @Override
    public float getDensity() { return 1F; }

    @Override
    public float toDpFromInt(int dp) {
        DpConstantsCompanion dpFactor = DpConstants.COMPANION;
        return dp / 1F;
    }

    @Override
    public long toPxFromSp(long packedValue) { return CommonUtils3.toPxOffset(packedValue, this); }

    @Override
    public float toPxFromPackedSize(long packedValue) { return MiscUtils.spToPx(packedValue, this); }

    @Override
    public float toPx(float dp) {
        DpConstantsCompanion dpFactor = DpConstants.COMPANION;
        return dp / 1F;
    }
}
