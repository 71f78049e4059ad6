/*
 * Exposes one shared ConstantsHolderBase, built with 0 when the class loads.
 */
package unnamed;

public final class ConstantsHolder {
    public static final ConstantsHolderBase instance = new ConstantsHolderBase(0);
}
