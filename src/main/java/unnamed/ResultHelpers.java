package unnamed;

/** A failed kotlin.Result's value holding the error (kotlin's createFailure). */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
