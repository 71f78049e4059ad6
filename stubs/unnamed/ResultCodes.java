package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI SDK's result-code helper (the vendor's scanner SDK; the tree
 * lacks it). ScanAPI commands report a long result code: negative for an error, zero or positive
 * for success, as the scanner utility's command callbacks (Errors2.onUpdate) read it.
 */
public final class ResultCodes {
    private ResultCodes() {
    }

    public static boolean isNonNegative(long code) {
        return code >= 0;
    }
}
