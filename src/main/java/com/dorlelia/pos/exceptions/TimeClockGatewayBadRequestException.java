package com.dorlelia.pos.exceptions;

/**
 * Exception class for errors thrown on bad request while calling Timeclock Gateway APIs
 */
public final class TimeClockGatewayBadRequestException extends POSException {

    /**
     * Extends POSException directly rather than the do-not-log base.
     */
    public TimeClockGatewayBadRequestException(String s) {

        super(s);
    }

    public static final int $stable = POSException.$stable;
}
