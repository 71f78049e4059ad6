/*
 * Subclasses must call the int constructor, which delegates to the private no-argument one.
 */
package unnamed;

public abstract class PrivateConstructorBase extends FontDefaults {
    private PrivateConstructorBase() {}

    public PrivateConstructorBase(int marker) {
        this();
    }
}
