package unnamed;

/**
 * Credential error raised when the requested credential type is not found.
 */
public final class NoCredentialFoundException extends ErrorType {
    static {
        // Creates and discards a marker. Nothing else happens during class initialization.
        new ConstructorMarker(0);
    }

    public NoCredentialFoundException() {
        // Every instance carries this same fixed type string.
        super("androidx.credentials.TYPE_NOT_FOUND_ERROR");
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(int marker) {
            this();
        }
    }
}
