/*
 * Abstract base whose int constructor ignores its argument and delegates to the private one.
 */
package unnamed;

public abstract class NonInstantiable6 {

    public NonInstantiable6(int i) {
        this();
    }

    private NonInstantiable6() {
    }
}
