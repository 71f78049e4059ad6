package unnamed

/**
 * The refund checkout's gift card number field (RefundScreen's formatInput, RefundCheckoutConsoleFragment): the number as
 * entered without surrounding spaces, as the app reads gift card numbers elsewhere (the check-balance dialog and the
 * scanned refund card trim theirs).
 */
object InputFormatter {
    @JvmStatic
    fun format(value: String): String = value.trim()
}
