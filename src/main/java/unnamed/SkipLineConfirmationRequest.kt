package unnamed

/** Skips the confirmation of one line of the order, at the given time, by the given user (ConfirmOrderDialog). */
data class SkipLineConfirmationRequest(val line: CartConfirmationLine, val time: String, val user: BatchHeader)
