/*
 * Converts font sizes in both directions by one fixed scale factor, with value equality based on
 * that factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter
{
    public final float fontScale;
    
    public LinearFontScaleConverter(final float fontScale) {
        this.fontScale = fontScale;
    }
    
    @Override
    public final float a(final float n) {
        // Inverse of b; for example, with fontScale 1.5, 24 maps to 16 and b maps 16 back to 24.
        return n / this.fontScale;
    }
    
    @Override
    public final float b(final float n) {
        return n * this.fontScale;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits hash.
        return this == o || (o instanceof LinearFontScaleConverter && Float.compare(this.fontScale, ((LinearFontScaleConverter)o).fontScale) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }
    
    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
