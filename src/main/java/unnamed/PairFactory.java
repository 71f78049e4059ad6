/*
 * Singleton ThemeColors whose dark and light getters each return a new ResultMapper2, built with
 * byte 29 and byte 28.
 */
package unnamed;

public final class PairFactory implements ThemeColors {
    public static final PairFactory INSTANCE = new PairFactory();

    private PairFactory() {
    }

    @Override
    public final g74 getDarkColors() {
        return new ResultMapper2((byte) 29);
    }

    @Override
    public final g74 getLightColors() {
        return new ResultMapper2((byte) 28);
    }
}
