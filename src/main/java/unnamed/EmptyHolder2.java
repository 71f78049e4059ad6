/*
 * Stateless class; the public constructor ignores its int argument and delegates to the private
 * one.
 */
package unnamed;

public final class EmptyHolder2 {

    public EmptyHolder2(int i) {
        this();
    }

    private EmptyHolder2() {
    }
}
