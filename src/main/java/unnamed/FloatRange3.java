/*
 * Pair of minimum and maximum points; UNIT spans from (0, 0) to (1, 1).
 */
package unnamed;

public final class FloatRange3 {
    public static final FloatRange3 UNIT;
    public final FloatPoint min;
    public final FloatPoint max;

    public FloatRange3(FloatPoint min, FloatPoint max) {
        this.min = min;
        this.max = max;
    }

    static {
        new RangeDefaults();
        // Built once at class load and shared by every caller.
        UNIT = new FloatRange3(new FloatPoint(0.0f, 0.0f), new FloatPoint(1.0f, 1.0f));
    }
}
