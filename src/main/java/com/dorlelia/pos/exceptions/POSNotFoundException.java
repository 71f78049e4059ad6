package com.dorlelia.pos.exceptions;

/**
 * Thrown when the POS application encounters a resource that doesn't exist.
 */
public final class POSNotFoundException extends POSException {

    /**
     * Initializes a new instance of the POSNotFoundException class.
     */
    public POSNotFoundException() {
        // Form without a message; prefer the string form when the missing resource can be named.
        super();
    }

    /**
     * Initializes a new instance of the POSNotFoundException class.
     * @param exception the exception message.
     */
    public POSNotFoundException(String exception) {

        super(exception);
    }

    public static final int $stable = POSException.$stable;
}
