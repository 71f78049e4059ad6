package unnamed;

import java.util.NoSuchElementException;

/**
 * Bridge: the shrunk name of the standard library's "no element matching" failure, as the inlined
 * Iterable.first { } throws it (CovaSalesSaleMapper).
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** Throws NoSuchElementException with the message; never returns. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
