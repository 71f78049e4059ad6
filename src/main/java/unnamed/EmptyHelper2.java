/*
 * Stateless class; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyHelper2 {

    public EmptyHelper2(final int i) {
        this();
    }

    private EmptyHelper2() {
    }
}
