/*
 * wrapThrowable returns a fresh WrappedError around the given Throwable on every call. The int
 * constructor ignores its argument.
 */
package unnamed;

public final class ErrorFactory {

    private ErrorFactory() {
    }

    public ErrorFactory(int marker) {
        this();
    }

    public static WrappedError wrapThrowable(Throwable t) {
        WrappedError wrapped = new WrappedError(t);
        ErrorFactory companion = WrappedErrors.Companion;
        return wrapped;
    }
}
