package unnamed;

/**
 * The inlined view-binding failure (CustomerDocumentDialogFragment's view lookup): a required view
 * that the layout lacks is a NullPointerException with the message given, as generated view
 * bindings throw it.
 */
public final class ViewErrors {
    private ViewErrors() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
