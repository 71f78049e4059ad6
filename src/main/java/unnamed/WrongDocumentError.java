/*
 * Credential error type whose type string is androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR; class
 * initialization also constructs one Marker.
 */
package unnamed;

public final class WrongDocumentError extends ErrorType {
    static {
        new Marker(0);
    }

    public WrongDocumentError() {
        super("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR");
    }

    public static final class Marker {
        public Marker(int i) {
            this();
        }

        private Marker() {
        }
    }
}
