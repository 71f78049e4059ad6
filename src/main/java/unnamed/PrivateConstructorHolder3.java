/*
 * Holds no state or behaviour; the int constructor ignores its argument and chains to the private
 * one.
 */
package unnamed;

public final class PrivateConstructorHolder3 {
    public PrivateConstructorHolder3(int marker) {
        this();
    }

    private PrivateConstructorHolder3() {
    }
}
