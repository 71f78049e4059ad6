package unnamed;

import dagger.internal.Preconditions;

/**
 * Dagger's and Hilt's precondition checks, under the one name the generated code calls them by:
 * each method hands on to the library's check.
 */
public final class ControllerValidator {
    private ControllerValidator() {
    }

    /** The check on what a module's provide method returned. */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T requireNonNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T validateNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkArgument(expression, errorMessage);
    }
}
