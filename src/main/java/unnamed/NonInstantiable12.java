/*
 * Stateless final class; its public constructor ignores the int and only delegates to the private
 * one.
 */
package unnamed;

public final class NonInstantiable12 {
    private NonInstantiable12() {
    }

    public NonInstantiable12(int unused) {
        this();
    }
}
