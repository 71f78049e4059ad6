package unnamed

/**
 * An HTTP status code. Equal by value, so it can be looked up in a set of expected codes.
 */
data class StatusCode(@JvmField val value: Int) {

    companion object {
        @JvmField
        val Unauthorized = StatusCode(401)

        @JvmField
        val NotFound = StatusCode(404)

        @JvmField
        val Conflict = StatusCode(409)
    }
}
