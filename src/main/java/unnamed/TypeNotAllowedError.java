/*
 * Credential error type identified by the fixed string
 * "androidx.credentials.TYPE_NOT_ALLOWED_ERROR", which is handed to the ErrorType constructor.
 */
package unnamed;

public final class TypeNotAllowedError extends ErrorType {

    public TypeNotAllowedError() {
        super("androidx.credentials.TYPE_NOT_ALLOWED_ERROR");
    }

    public static final class Companion {

        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        new Companion(0);
    }
}
