/*
 * Empty class; the int constructor ignores its argument and defers to the private one.
 */
package unnamed;

public final class UtilityHolder9 {
    public UtilityHolder9(int marker) {
        this();
    }

    private UtilityHolder9() {
    }
}
