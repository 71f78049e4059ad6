/*
 * Holds a default size of 6 and a scale of 1, and tests whether a float is NaN or strictly within
 * 0.5 of zero: 0.49f passes and 0.5f does not.
 */
package unnamed;

public abstract class FloatTolerance {
    public static final float defaultSize;
    public static final float defaultScale;

    static {
        // Makes sure the dimension values holder is initialized.
        DpCompanion companion = DpValues.Companion;
        defaultSize = 6.0f;
        defaultScale = 1.0f;
    }

    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}
