package com.dorlelia.pos.exceptions;

/**
 * Custom Exception to indicate a thread being interrupted.
 */
public final class POSInterruptedException extends POSException {

    public POSInterruptedException(Exception e) {

        // Wraps the exception received when the thread was interrupted.
        super(e);
    }

    public static final int $stable = POSException.$stable;
}
