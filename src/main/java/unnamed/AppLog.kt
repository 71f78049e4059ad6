package unnamed

import org.apache.log4j.Logger

/** The app's log (log4j): its own logger, and debug lines under a caller's tag. */
object AppLog {
    @JvmField
    val logger: Logger = Logger.getLogger(AppLog::class.java)

    /** A debug line under the tag's logger. */
    @JvmStatic
    fun d(tag: String, message: Any?) {
        Logger.getLogger(tag).debug(message)
    }
}
