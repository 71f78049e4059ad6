/*
 * Empty class; its int constructor ignores the argument and delegates to the private constructor.
 */
package unnamed;

public final class Constants7 {
    public Constants7(int i) {
        this();
    }

    private Constants7() {
    }
}
