/*
 * Subclasses must use the int constructor, which ignores its argument and delegates to the private
 * one.
 */
package unnamed;

public abstract class ConstructorGuard {
    private ConstructorGuard() {
    }

    public ConstructorGuard(int i) {
        this();
    }
}
