/*
 * Stateless; the public constructor ignores its int and delegates to the private one.
 */
package unnamed;

public final class Holder {

    public Holder(int ignored) {
        this();
    }

    private Holder() {}

}
