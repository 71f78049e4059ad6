package unnamed

/** Why a line's confirmation could not be skipped: the order has no such line (ConfirmOrderDialog). */
enum class SkipLineConfirmationError { LineNotFound }
