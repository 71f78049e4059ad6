package unnamed

/*
 * The purchase-limit engine's loggers (PurchaseLimitChecker and the Category/Equivalency/Mix rules take them
 * from their providers). The engine's log calls print their message to standard output where they stand, so a
 * logger carries nothing but its presence.
 */

/** The engine's logger. */
class Logger2 internal constructor()

/** Where the engine's checker, rules and parsers take their logger. */
class LoggerProvider private constructor() {
    companion object {
        /** The engine's logger, as the checker takes it. */
        @JvmField
        val defaultLogger: Logger2 = Logger2()

        /** The same logger, as the rules and the purchase-limit parsers (PurchaseLimitKt) take it. */
        @JvmField
        val logger: Logger2 = defaultLogger

        /** The provider itself, as PurchaseLimitKt reaches it (LoggerProvider.INSTANCE) before reading its logger. */
        @JvmField
        val INSTANCE: Companion = this
    }
}

/** The engine's error logger (the checker's, for a customer no rule fits). */
class ErrorLogger internal constructor()

/** Where the engine's checker takes its error logger. */
class ErrorLoggerProvider private constructor() {
    companion object {
        @JvmField
        val defaultLogger: ErrorLogger = ErrorLogger()
    }
}
