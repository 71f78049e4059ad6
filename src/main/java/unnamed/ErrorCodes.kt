package unnamed

/**
 * The HTTP status code behind this exception: the status of the Volley response that caused it,
 * else the error code of a POSException, else 0.
 */
fun Exception.errorCodeOf(): Int = MessageDisplay.errorCodeOf(this)
