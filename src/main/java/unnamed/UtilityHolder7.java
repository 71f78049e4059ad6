/*
 * Holds no fields or methods; the public constructor ignores its int argument.
 */
package unnamed;

public final class UtilityHolder7 {

    public UtilityHolder7(int i) {
        this();
    }

    private UtilityHolder7() {
    }
}
