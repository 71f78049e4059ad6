/*
 * An ErrorType tagged with the androidx.credentials operation-error type string; its static block
 * creates an Initializer when the class loads.
 */
package unnamed;

public final class OperationErrorType extends ErrorType {

    static {
        new Initializer(0);
    }

    public OperationErrorType() {
        super("androidx.credentials.TYPE_OPERATION_ERROR");
    }

    public static final class Initializer {
        private Initializer() {
        }

        public Initializer(int i) {
            this();
        }
    }
}
