/*
 * Holds no state; its public int constructor only delegates to the private one.
 */
package unnamed;

public final class ConstantsHolderA {

    public ConstantsHolderA(int i) {
        this();
    }

    private ConstantsHolderA() {
    }

}
