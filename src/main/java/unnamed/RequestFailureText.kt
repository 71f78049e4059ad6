package unnamed

/**
 * A failed service request told by its text alone (the request failure's toString), so the
 * caller cannot tell a network failure from a body that did not parse.
 */
data class RequestFailureText(val text: String)
