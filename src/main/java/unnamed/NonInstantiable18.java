/*
 * Has only a private constructor and a public one that ignores its int argument.
 */
package unnamed;

public final class NonInstantiable18 {
    private NonInstantiable18() {
    }
    public NonInstantiable18(int flags) {
        this();
    }
}
