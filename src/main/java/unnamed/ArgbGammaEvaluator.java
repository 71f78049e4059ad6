package unnamed;

import android.animation.TypeEvaluator;

/**
 * Linearly interpolate between 2 colors with gamma correction.
 */
public class ArgbGammaEvaluator implements TypeEvaluator {
    public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Red, green and blue are raised to 2.2, interpolated, then raised to 1/2.2. Alpha is
        // interpolated without gamma.
        double gamma = 2.2;

        // Extract components (a,r,g,b) of the start color in the (0..1) range
        int startInt = (Integer) startValue;
        // startValue and endValue must be Integer; null or another type throws.
        float startA = ((startInt >> 24) & 0xff) / 255.0F;
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0F, gamma);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0F, gamma);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0F, gamma);

        // Extract components (a,r,g,b) of the end color in the (0..1) range
        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, gamma);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, gamma);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0f, gamma);
        // Interpolate the a,r,g,b components of the start and end colors
        float a = MiscUtils.scaleOffset(endA, startA, fraction, startA);
        float r = MiscUtils.scaleOffset(endR, startR, fraction, startR);
        float g = MiscUtils.scaleOffset(endG, startG, fraction, startG);
        float b = MiscUtils.scaleOffset(endB, startB, fraction, startB);
        // Apply the inverse gamma correction to the r,g,b components so that the resulting
        // color's values are in the (0..255) range
        r = (float) Math.pow(r, 1.0 / gamma) * 255.0f;
        g = (float) Math.pow(g, 1.0 / gamma) * 255.0f;
        b = (float) Math.pow(b, 1.0 / gamma) * 255.0f;
        // Alpha shifted left 24 fills the sign bit, so opaque results are negative ints.
        return (Math.round(a * 255.0f) << 24)
                | (Math.round(r) << 16)
                | (Math.round(g) << 8)
                | Math.round(b);
    }
}
