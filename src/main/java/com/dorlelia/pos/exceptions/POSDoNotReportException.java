package com.dorlelia.pos.exceptions;

/**
 * This is an exception similar to DoNotLog that allows code paths to avoid being reported.
 */
public final class POSDoNotReportException extends POSException {

    public static final int $stable = POSException.$stable;

    /**
     * Creates a new instance of the POSDoNotReportException class.
     * @param message A string representation of the exception.
     */
    public POSDoNotReportException(String message) {

        // Extends POSException directly, not POSDoNotLogException, so catching the do-not-log type
        // will not catch this.
        super(message);
    }

    /**
     * Initializes a new instance.
     *
     * @param message A string representation of the exception.
     * @param code The code.
     */
    public POSDoNotReportException(String message, int code) {
        // Code-carrying variant that mirrors the POSDoNotLogException constructor.
        super(message, code);
    }
}
