/*
 * Abstract base that can only be built through its int constructor, which ignores its argument.
 */
package unnamed;

public abstract class BaseHelper {

    private BaseHelper() {
    }

    public BaseHelper(int marker) {
        this();
    }
}
