package unnamed;

import java.util.Objects;

/**
 * The shrunk build's equality and precondition helpers under the name their Java callers use:
 * Kotlin's areEqual, the exhaustive-when failure, and check/require failures with their messages.
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A when over a sealed kind met a kind it does not list. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed check: throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message unless the condition holds. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalStateException with the message unless the condition holds. */
    public static void state(String message, boolean condition) {
        checkState(message, condition);
    }

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwRangeError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The order of two ints (Intrinsics.compare). */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
