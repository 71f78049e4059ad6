/*
 * Credential error type that carries the fixed invalid-node-type string; the companion's int
 * constructor ignores its argument.
 */
package unnamed;

public final class InvalidNodeTypeError extends ErrorType {
    static {
        new Companion(0);
    }

    public InvalidNodeTypeError() {
        super("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR");
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
