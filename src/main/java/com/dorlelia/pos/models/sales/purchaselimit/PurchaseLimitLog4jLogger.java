/*
 * Process-wide singleton wrapping one log4j Logger named after this class and built in the static
 * block. debug and error pass the message on unchanged, so what actually appears depends on the
 * log4j level and appender configuration.
 */
package com.dorlelia.pos.models.sales.purchaselimit;

import org.apache.log4j.Logger;

public final class PurchaseLimitLog4jLogger {
    public static final int $stable = 0;
    public static final com.dorlelia.pos.models.sales.purchaselimit.PurchaseLimitLog4jLogger INSTANCE = new com.dorlelia.pos.models.sales.purchaselimit.PurchaseLimitLog4jLogger();
    private static final Logger logger;

    private PurchaseLimitLog4jLogger() {
    }

    public final Logger getLogger() {
        return logger;
    }

    public void debug(final String message) {
        logger.debug(message);
    }

    public void error(final String message) {
        logger.error(message);
    }

    static {
        final Logger createdLogger = Logger.getLogger(PurchaseLimitLog4jLogger.class);
        logger = createdLogger;
    }
}
