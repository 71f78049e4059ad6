/*
 * Holds one float computed at class load as log(0.78)/log(0.9), about 2.358, so 0.9 raised to it
 * gives 0.78.
 */
package unnamed;

public abstract class ScaleConstants {
    public static final float decayExponent;

    static {
        decayExponent = (float) (Math.log(0.78d) / Math.log(0.9d));
    }
}
