package unnamed;

import kotlin.math.MathKt;

/** Kotlin's rounding to the nearest whole number (kotlin.math roundToInt/roundToLong), for Java callers. */
public final class MathUtil {
    private MathUtil() {
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }
}
