package unnamed

/** Why a scan confirmed no line of the order being confirmed (ConfirmOrderDialog). */
enum class ConfirmLineFromScanError { LineNotFound, ProductNotFound }
