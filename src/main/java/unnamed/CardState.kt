package unnamed

/**
 * Which manual-completion inputs passed their check (last four digits, card type, tip, cash
 * back); the dialog marks the failing fields.
 */
data class CardState(
    val hasValidReference: Boolean,
    val hasValidMethod: Boolean,
    val hasValidTip: Boolean,
    val hasValidCashBack: Boolean,
)
