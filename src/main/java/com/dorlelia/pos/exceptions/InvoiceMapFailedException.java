package com.dorlelia.pos.exceptions;

/**
 * Thrown when an invoice cannot be mapped.
 */
public final class InvoiceMapFailedException extends POSDoNotLogException {

    /**
     * Instantiates a new Invoice map failed exception.
     *
     * @param errorMessage the error message
     */
    public InvoiceMapFailedException(String errorMessage) {
        // Inherits do-not-log handling, so the caller's message is the only detail kept.
        super(errorMessage);
    }

    public static final int $stable = POSDoNotLogException.$stable;
}
