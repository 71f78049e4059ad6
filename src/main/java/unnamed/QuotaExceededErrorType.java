/*
 * Credential error type identified by the androidx.credentials quota-exceeded type string. A
 * nested Sentinel is created once when the class loads.
 */
package unnamed;

public final class QuotaExceededErrorType extends ErrorType {

    static {
        Sentinel sentinel = new Sentinel(0);
    }

    public QuotaExceededErrorType() {
        super("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR");
    }

    public static final class Sentinel {

        public Sentinel(int discriminant) {
            this();
        }

        private Sentinel() {
        }
    }
}
