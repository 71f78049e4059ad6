/*
 * Its public constructor ignores the int and calls the private one.
 */
package unnamed;

public final class NonInstantiable19 {
    public NonInstantiable19(int i) {
        this();
    }

    private NonInstantiable19() {
    }
}
