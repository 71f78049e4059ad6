/*
 * Class with no members; the public int constructor ignores its argument and chains to the private
 * one.
 */
package unnamed;

public final class NonInstantiable20 {

    public NonInstantiable20(int i) {
        this();
    }

    private NonInstantiable20() {
    }
}
