/*
 * Final class whose public constructor ignores its int argument and delegates to a private
 * no-argument constructor.
 */
package unnamed;

public final class NonInstantiableHolder {

    public NonInstantiableHolder(int i) {
        this();
    }

    private NonInstantiableHolder() {
    }
}
