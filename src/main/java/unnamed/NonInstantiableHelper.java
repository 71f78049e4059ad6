/*
 * Final class with no members beyond a private constructor and one that takes an ignored int.
 */
package unnamed;

public final class NonInstantiableHelper {
    private NonInstantiableHelper() {
    }

    public NonInstantiableHelper(int n) {
        this();
    }
}
