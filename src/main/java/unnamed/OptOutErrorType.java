/*
 * Defines the credential error type with the type string androidx.credentials.TYPE_OPT_OUT_ERROR,
 * passed to the ErrorType constructor.
 */
package unnamed;

public final class OptOutErrorType extends ErrorType {
    static {
        new Holder(0);
    }

    public OptOutErrorType() {
        super("androidx.credentials.TYPE_OPT_OUT_ERROR");
    }

    public static final class Holder {
        public Holder(int marker) {
            this();
        }

        private Holder() {
        }
    }
}
