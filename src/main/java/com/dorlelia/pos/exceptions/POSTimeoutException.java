package com.dorlelia.pos.exceptions;

/**
 * Thrown when an operation times out.
 */
public final class POSTimeoutException extends POSDoNotLogException {

    /**
     * Instantiates a new POS timeout exception.
     */
    public POSTimeoutException() {
        // Uses the coded constructor with fixed text and code 0.
        super("Timeout", 0);
    }
    public static final int $stable = POSDoNotLogException.$stable;
}
