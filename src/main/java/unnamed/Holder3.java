/*
 * Final class with no state; its public constructor ignores its int argument.
 */
package unnamed;

public final class Holder3 {
    private Holder3() {
    }

    public Holder3(int i) {
        this();
    }
}
