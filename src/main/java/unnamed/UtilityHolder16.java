/*
 * An empty holder with no state, and the int constructor ignores its argument.
 */
package unnamed;

public final class UtilityHolder16 {
    private UtilityHolder16() {
    }

    public UtilityHolder16(int i) {
        this();
    }
}
