package com.dorlelia.pos.exceptions;

/** The exception that is thrown when a security error occurs. */
public final class POSSecurityException extends POSDoNotLogException {

    /**
     * Instantiates a new POS security exception.
     *
     * @param message the message
     */
    public POSSecurityException(String message) {
        // Inherits do-not-log handling; the caller's message is passed through unchanged.
        super(message);
    }
    public static final int $stable = POSDoNotLogException.$stable;
}
