/*
 * Holds nothing; the public constructor ignores its int and calls the private one.
 */
package unnamed;

public final class NonInstantiable4 {
    public NonInstantiable4(int i) {
        this();
    }

    private NonInstantiable4() {
    }
}
