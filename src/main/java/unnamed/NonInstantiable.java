/*
 * Can be built only through the int constructor, which ignores its argument.
 */
package unnamed;

public final class NonInstantiable {

    private NonInstantiable() {
    }

    public NonInstantiable(int n2) {
        this();
    }
}
