/*
 * Empty holder; the public constructor ignores its int argument.
 */
package unnamed;

public final class UtilityHolder15 {
    private UtilityHolder15() {}

    public UtilityHolder15(final int instanceNumber) {
        this();
    }
}
