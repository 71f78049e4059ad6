package com.dorlelia.pos.exceptions;

/**
 * Exception class for errors thrown by CRM Service
 */
public final class CRMServiceException extends POSException {

    /**
     * Extends POSException directly, so it carries no do-not-log marking.
     */
    public CRMServiceException(String s) {

        super(s);
    }

    public static final int $stable = POSException.$stable;
}
