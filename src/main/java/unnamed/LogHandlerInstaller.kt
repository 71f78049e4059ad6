package unnamed

/**
 * The java.util.logging handler that the login screen installed on the root logger, so that it is
 * installed once.
 */
object LogHandlerInstaller {
    @JvmField
    var handler: AndroidLogHandler? = null
}
