/*
 * Final class with no fields. Its int constructor ignores the argument and delegates to the
 * private no-argument one.
 */
package unnamed;

public final class ConstantsHolder2 {
    private ConstantsHolder2() {
    }

    public ConstantsHolder2(int i) {
        this();
    }
}
