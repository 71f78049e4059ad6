package com.dorlelia.pos.exceptions;

/**
 * This is a catch-all exception that allows code paths to avoid being logged.
 */
public class POSDoNotLogException extends POSException {

    /**
     * Initializes a new instance.
     */
    public POSDoNotLogException() {
    }

    /**
     * Initializes a new instance.
     *
     * @param message The message.
     */
    public POSDoNotLogException(String message) {
        // Most subclasses in this package go through this message-only form.
        super(message);
    }

    /**
     * Initializes a new instance.
     *
     * @param message The message.
     * @param code The code.
     */
    public POSDoNotLogException(String message, int code) {
        // Used by subclasses that need an explicit code, such as POSTimeoutException with 0.
        super(message, code);
    }

    public static final int $stable = POSException.$stable;
}
