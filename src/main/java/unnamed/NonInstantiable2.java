/*
 * Class with no state; the int constructor ignores its argument.
 */
package unnamed;

public final class NonInstantiable2 {
    private NonInstantiable2() {

    }

    public NonInstantiable2(int i) {
        this();
    }
}
