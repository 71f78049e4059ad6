/*
 * Can be constructed only through the public int constructor, which ignores its argument.
 */
package unnamed;

public final class NonInstantiable10 {
    public NonInstantiable10(int marker) {
        this();
    }

    private NonInstantiable10() {
    }
}
