package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's helpers (the vendor's scanner SDK), written from
 * PropertyRequest's calls: split a setting's list and give a response object back to the engine.
 */
public final class ScanApiUtils {
    private ScanApiUtils() {
    }

    /** The parts of a separated list ("A;B" gives A and B). */
    public static String[] split(String text, String separator) {
        return text.split(java.util.regex.Pattern.quote(separator), -1);
    }

    /** Gives a response object back to the engine: nothing is held here. */
    public static void releaseCommand(Object scanObject) {
    }
}
