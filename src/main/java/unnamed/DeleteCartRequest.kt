package unnamed

/** The request HandleDeleteCurrentCartCommand answers: drop the current cart, start a new one. */
object DeleteCartRequest
