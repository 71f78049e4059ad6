package com.dorlelia.pos.exceptions;

/**
 * Exception class thrown when password reset is required for user.
 */
public final class PasswordResetRequiredException extends POSException {

    /**
     * Declares no constructor, so only the implicit no-argument one exists.
     */
    public static final int $stable = POSException.$stable;
}
