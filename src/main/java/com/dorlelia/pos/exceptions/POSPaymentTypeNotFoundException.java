package com.dorlelia.pos.exceptions;

/**
 * Thrown when a payment type is not found for the given criteria.
 */
public final class POSPaymentTypeNotFoundException extends POSException {

    /**
     * Instantiates a new POS payment type not found exception.
     *
     * @param error the error
     */
    public POSPaymentTypeNotFoundException(String error) {

        // Extends POSException directly, so it is outside do-not-log handling.
        super(error);
    }

    public static final int $stable = POSException.$stable;
}
