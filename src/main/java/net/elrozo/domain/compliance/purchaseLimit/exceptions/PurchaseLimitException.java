/*
 * Checked exception whose message must be non-null; Objects.requireNonNull throws
 * NullPointerException for a null message before the exception is built.
 */
package net.elrozo.domain.compliance.purchaseLimit.exceptions;

import java.util.Objects;

public final class PurchaseLimitException extends Exception {
    public PurchaseLimitException(String message) {
        super(Objects.requireNonNull(message));
    }
}
