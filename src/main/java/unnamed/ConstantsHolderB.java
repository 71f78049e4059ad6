/*
 * Holds no state; its public int constructor only delegates to the private one.
 */
package unnamed;

public final class ConstantsHolderB {

    public ConstantsHolderB(int i) {
        this();
    }

    private ConstantsHolderB() {
    }

}
