package unnamed

/**
 * The receipts to print for a terminal refund's receipt lines: one receipt holding all the lines,
 * none when the terminal gave no lines.
 */
fun receiptsToPrint(receiptLines: List<String>?): List<List<String>> =
    if (receiptLines.isNullOrEmpty()) emptyList() else listOf(receiptLines)
