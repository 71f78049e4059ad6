package unnamed

/**
 * A message from a format string and its arguments (java.lang.String.format), as the label lookup's
 * failure builds its text from the "failed to get label data" string and the cause's message
 * (LabelPrintHolderKt.getDispensaryData).
 */
fun formatMessage(format: String, vararg args: Any?): String = String.format(format, *args)
