/*
 * Base for error results. NetworkingError is one shared instance, so its identity equality and
 * fixed hash code agree.
 */
package unnamed;

public abstract class ErrorResult {

    /**
     * The marker argument is ignored; subclasses call this constructor to reach the private one.
     */
    public ErrorResult(int marker) {
        this();
    }

    private ErrorResult() {}

    public static final class NetworkingError extends ErrorResult {
        public static final NetworkingError INSTANCE = new NetworkingError();

        private NetworkingError() {
            super(0);
        }

        @Override
        public boolean equals(Object value) {
            return this == value;
        }

        @Override
        public int hashCode() {
            return 1241447993;
        }

        @Override
        public String toString() {
            return "NetworkingError";
        }
    }
}
