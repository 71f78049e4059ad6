/*
 * Empty class whose public int constructor ignores its argument and delegates to the private one.
 */
package unnamed;

public final class PrivateConstructorTag {
    public PrivateConstructorTag(int discriminant) {
        this();
    }

    private PrivateConstructorTag() {
    }
}
