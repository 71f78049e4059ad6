/*
 * A class whose public int constructor ignores its argument and delegates to the private no-arg
 * one.
 */
package unnamed;

public final class ConstantsHolder5 {
    public ConstantsHolder5(int marker) {
        this();
    }

    private ConstantsHolder5() {
    }
}
