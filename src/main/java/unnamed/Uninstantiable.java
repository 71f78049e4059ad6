/*
 * Can only be built through the int constructor, which ignores its argument.
 */
package unnamed;

public final class Uninstantiable {
    public Uninstantiable(int n) {
        this();
    }

    private Uninstantiable() {
    }
}
