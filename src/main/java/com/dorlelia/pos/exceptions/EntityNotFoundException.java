/*
 * Exception for a missing entity; each of its three constructors passes its message or cause
 * straight to POSException.
 */
package com.dorlelia.pos.exceptions;

public final class EntityNotFoundException extends POSException {

    public EntityNotFoundException() {
        super();
    }

    public EntityNotFoundException(String s) {

        super(s);
    }

    public EntityNotFoundException(String s, Exception exception) {

        super(s, exception);
    }

    public static final int $stable = POSException.$stable;
}
