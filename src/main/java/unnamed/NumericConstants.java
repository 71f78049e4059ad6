/*
 * Holds defaultValue, set to 0 when the class is first loaded.
 */
package unnamed;

public abstract class NumericConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new IntConstants(0);
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
