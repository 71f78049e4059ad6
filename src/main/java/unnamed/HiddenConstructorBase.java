/*
 * Abstract base constructible only through its int constructor, which ignores the argument.
 */
package unnamed;

public abstract class HiddenConstructorBase {
    public HiddenConstructorBase(int i) {
        this();
    }

    private HiddenConstructorBase() {}
}
