/*
 * An AnimationCurve that is constant zero: every blend, speed and value query returns 0 and the
 * duration is 0, whatever the arguments.
 */
package unnamed;

public final class ZeroValueProvider implements AnimationCurve {
    @Override
    public final float getBlend(float playTime, float duration, long time) {
        return 0.0f;
    }

    @Override
    public final float getSpeedAt(float initialValue, float finalValue) {
        return 0.0f;
    }

    @Override
    public final long getDuration(float duration) {
        return 0L;
    }

    @Override
    public final float getFloatAt(float playTime, long time) {
        return 0.0f;
    }
}
