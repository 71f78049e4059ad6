package unnamed

/** The number with the default locale's digit grouping (1234567 is "1,234,567" in en_US), as StringUtils.formatLong. */
fun Long.formatLong(): String = StringUtils.formatLong(this)
