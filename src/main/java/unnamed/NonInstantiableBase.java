/*
 * Abstract base whose only constructors are a private one and a public one that takes an ignored
 * int.
 */
package unnamed;

public abstract class NonInstantiableBase {
    private NonInstantiableBase() {
    }

    public NonInstantiableBase(int n) {
        this();
    }
}
