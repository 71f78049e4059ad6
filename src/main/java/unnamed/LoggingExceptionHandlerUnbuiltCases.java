package unnamed;

/**
 * LoggingExceptionHandler's kind 0, which nothing builds (POSApplication builds kind 1 only):
 * moved here whole, out of the build.
 */
final class LoggingExceptionHandlerUnbuiltCases {
    public Object delegate;

    public void uncaughtException(Thread thread, Throwable th) {
        switch (0) {
            case 0:
                ((ThrowableHandler) ((ExecutorOwner) this.delegate).executor).handleError(th);
                return;
        }
    }
}
