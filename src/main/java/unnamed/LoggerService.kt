package unnamed

import org.apache.log4j.Logger

/** Logging for the application services that are given it (LoggerServiceImpl). */
interface LoggerService

/** Logs through one log4j logger, which its users write to directly. */
class LoggerServiceImpl : LoggerService {
    @JvmField
    val logger: Logger = Logger.getLogger(LoggerServiceImpl::class.java)
}
