package unnamed

/**
 * The navigation error SwitchLambda2's case 11 reports when the refund graph holds no destination
 * of the name it pops up to: the message followed by the graph it searched.
 */
object NavigationErrors {
    @JvmStatic
    fun illegalArgument(subject: Any?, message: String): IllegalArgumentException = IllegalArgumentException(message + subject)
}
