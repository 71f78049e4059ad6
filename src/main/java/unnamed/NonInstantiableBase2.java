/*
 * Abstract base whose only accessible constructor takes an int it ignores.
 */
package unnamed;

public abstract class NonInstantiableBase2 {
    public NonInstantiableBase2(int i) {
        this();
    }

    private NonInstantiableBase2() {}
}
