/*
 * Retry filter that is obtained only through its static factory, each call returning a new
 * instance.
 */
package unnamed;

public final class RetryExceptionFilter extends ExceptionFilter {
    private RetryExceptionFilter() {
    }

    public static RetryExceptionFilter create() {
        return new RetryExceptionFilter();
    }

    @Override
    public final boolean shouldRetry(Throwable previousThrowable) {
        throw null;
    }
}
