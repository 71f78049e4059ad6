/*
 * Stateless class; the public int constructor ignores its argument and delegates to the private
 * one.
 */
package unnamed;

public final class EmptyUtility2 {
    public EmptyUtility2(int i) {
        this();
    }

    private EmptyUtility2() {}
}
