package unnamed;

/** The compiled require failures: an invalid argument (require's message) and an unmatched when. */
public final class Requirements {
    private Requirements() {
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
