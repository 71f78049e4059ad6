package unnamed

/**
 * Masks card numbers for display.
 */
object CardNumbers {
    /** Every character but the last [visible] ones becomes '*'; null gives an empty string. */
    fun maskAllButLast(visible: Int, cardNumber: String?): String {
        val number = cardNumber ?: return ""
        val hidden = (number.length - visible).coerceAtLeast(0)
        return "*".repeat(hidden) + number.substring(hidden)
    }
}
