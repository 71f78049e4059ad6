/*
 * Empty final class whose public int constructor ignores its argument and delegates to the private
 * no-argument one.
 */
package unnamed;

public final class PrivateConstructorHolder4 {
    public PrivateConstructorHolder4(int i) {
        this();
    }

    private PrivateConstructorHolder4() {
    }
}
