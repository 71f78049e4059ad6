/*
 * Builds the shared DelegatingHelper once at class load, wrapping a Logger3 made from
 * ConstantsHolder8.MODE.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final DelegatingHelper HELPER;

    static {
        ConstantsHolder8.COMPANION.getClass();
        byte mode = ConstantsHolder8.MODE;
        Logger3 logger3 = new Logger3(mode);
        HELPER = new DelegatingHelper(logger3, (byte) 22);
    }
}
