/*
 * Stateless class; its public constructor ignores the int and delegates to the private one.
 */
package unnamed;

public final class NonInstantiable8 {

    private NonInstantiable8() {
    }

    public NonInstantiable8(int unused) {
        this();
    }
}
