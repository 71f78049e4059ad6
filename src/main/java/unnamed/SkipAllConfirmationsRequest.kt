package unnamed

/** Skips every line confirmation of the order, at the given time, by the given user (ConfirmOrderDialog). */
data class SkipAllConfirmationsRequest(val time: String, val user: BatchHeader)
