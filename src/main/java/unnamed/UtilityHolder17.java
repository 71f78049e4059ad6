/*
 * Empty holder whose int constructor ignores its argument and delegates to the private one.
 */
package unnamed;

public final class UtilityHolder17 {
    public UtilityHolder17(int i) {
        this();
    }

    private UtilityHolder17() {
    }
}
