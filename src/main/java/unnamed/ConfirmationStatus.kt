package unnamed

/**
 * How far a scan-to-confirm line of the cart ([CartConfirmationLine.confirmationState]) is
 * confirmed; CartMappers stores it by name ("NoConfirmationRequired", "RequiresConfirmation",
 * "FullyConfirmed", "Skipped", "PartiallyConfirmed" with the confirmed count) and reads it back.
 */
sealed class ConfirmationStatus {
    object NoConfirmationRequired : ConfirmationStatus()

    object RequiresConfirmation : ConfirmationStatus()

    object FullyConfirmed : ConfirmationStatus()

    object Skipped : ConfirmationStatus()
}

/** A line confirmed in part: [confirmed] of its items are scanned. */
data class PartiallyConfirmed(@JvmField val confirmed: EachQuantity2) : ConfirmationStatus()
