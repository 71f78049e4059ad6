/*
 * Final class; its int constructor ignores the argument and calls the private one.
 */
package unnamed;

public final class UtilityHolder10 {
    public UtilityHolder10(int i) {
        this();
    }

    private UtilityHolder10() {
    }
}
