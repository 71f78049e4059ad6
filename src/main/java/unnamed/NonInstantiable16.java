/*
 * The public constructor ignores its int argument and simply delegates to the private one.
 */
package unnamed;

public final class NonInstantiable16 {
    public NonInstantiable16(int i) {
        this();
    }

    private NonInstantiable16() {
    }
}
