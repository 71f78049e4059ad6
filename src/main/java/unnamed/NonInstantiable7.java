/*
 * Has only a public int constructor, which ignores its argument and calls the private one.
 */
package unnamed;

public final class NonInstantiable7 {

    public NonInstantiable7(int i) {
        this();
    }

    private NonInstantiable7() {
    }
}
