/*
 * Holds one shared empty float array, created in the static initializer.
 */
package unnamed;

public abstract class FloatArrays {
    public static final float[] EMPTY;

    static {
        new StaticInitToken(0);
        EMPTY = new float[0];
    }

}
