/*
 * Only the int constructor is public; it ignores its argument and calls the private one.
 */
package unnamed;

public final class NonInstantiable5 {
    private NonInstantiable5() {}

    public NonInstantiable5(int ignored) {
        this();
    }
}
