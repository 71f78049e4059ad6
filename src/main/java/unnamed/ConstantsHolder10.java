/*
 * Final class with no state; its public int constructor ignores the argument.
 */
package unnamed;

public final class ConstantsHolder10 {

    public ConstantsHolder10(int ignored) {
        this();
    }

    private ConstantsHolder10() {
    }
}
