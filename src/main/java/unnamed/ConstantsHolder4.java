/*
 * Holds no state; its int constructor ignores the argument and delegates to the private one.
 */
package unnamed;

public final class ConstantsHolder4 {
    public ConstantsHolder4(int unused) {
        this();
    }

    private ConstantsHolder4() {
    }
}
