/*
 * Holds nothing; the int constructor ignores its argument and calls the private one.
 */
package unnamed;

public final class UtilityHolder11 {
    private UtilityHolder11() {}

    public UtilityHolder11(int i) {
        this();
    }
}
