package com.dorlelia.pos.exceptions;

/**
 * Thrown when the POS application encounters a network error.
 */
public final class POSNetworkException extends POSDoNotLogException {

    /**
     * Instantiates a new POS network exception.
     */
    public POSNetworkException() {
        // Fixed English text, unlike the siblings that load resource strings.
        super("There is currently no network connection.");
    }
    public static final int $stable = POSDoNotLogException.$stable;
}
