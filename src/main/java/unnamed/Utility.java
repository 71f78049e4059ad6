/*
 * Stateless class whose public constructor ignores its int argument and delegates to the private
 * one.
 */
package unnamed;

public final class Utility {

    private Utility() {
    }

    public Utility(int i) {
        this();
    }
}
