/*
 * Stateless class whose int constructor ignores its argument and calls the private one.
 */
package unnamed;

public final class EmptyUtility {

    public EmptyUtility(int unused) {
        this();
    }

    private EmptyUtility() {
    }
}
