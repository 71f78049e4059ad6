/*
 * Holds the default progress indicator size, 30, as a dp value.
 */
package unnamed;

public abstract class ProgressDefaults {

    public static final float INDICATOR_SIZE;

    static {
        float value = 30;
        DpValueCompanion companion = DpValue.Companion;
        INDICATOR_SIZE = value;
    }
}
