package unnamed

/**
 * The HTTP status code behind this exception: the status of the Volley response that caused it,
 * else the error code of a POSException, else 0.
 */
fun Exception.errorCodeOf(): Int = MessageDisplay.errorCodeOf(this)

/** The HTTP status code behind [e], as [errorCodeOf] reads it. */
fun httpStatusCode(e: Exception): Int = MessageDisplay.errorCodeOf(e)

/**
 * The text to show for this exception: the server's error message when a Volley response caused
 * it, else the exception's own message.
 */
fun Exception.errorMessage(): String? = MessageDisplay.describeException(this)
