/*
 * Float operations over ValueSpec: interpolation with a long interpolator, clamping, and
 * conversion to long.
 */
package unnamed;

public interface FloatMath extends ValueSpec {
    float interpolateFloat(long interpolator, float start, float end, float fraction);

    long convertToLong(float value, float min, float max);

    float clampFloat(float v, float min, float max);

    float interpolateFloatWithLong(long interpolator, float start, float end, float progressTime);
}
