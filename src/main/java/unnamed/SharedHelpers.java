package unnamed;

/** Outlined toString step: the builder started with the first two labelled fields and the next label. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static StringBuilder startToString(String first, Object firstValue, String second, int secondValue, String next) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(next);
    }
}
