package unnamed;

/**
 * A final class with no state, built only through a constructor that ignores its int argument.
 */
public final class NonInstantiableHolder2 {

    public NonInstantiableHolder2(int i) {
        this();
    }

    private NonInstantiableHolder2() {}
}
