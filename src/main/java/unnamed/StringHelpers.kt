package unnamed

/**
 * The string building of the app's compiled toString/error-message code (the Kotlin compiler's
 * string templates), under the names its Java callers use: every member appends its parts in order.
 */
object StringHelpers {
    /** prefix followed by value, e.g. ("unhandled case: ", state). */
    @JvmStatic fun concat(prefix: String?, value: Any?): String = prefix + value

    /** prefix, value and suffix, e.g. ("Sku(value=", sku, ")"). */
    @JvmStatic fun concatStrings(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** prefix, value and suffix, with the suffix given before the value. */
    @JvmStatic fun wrap(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix

    /** prefix, the int value and suffix. */
    @JvmStatic fun wrapInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** A builder holding prefix, the int value and separator (an out-of-bounds message to be finished with the size). */
    @JvmStatic fun buildIntPair(value: Int, prefix: String, separator: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(separator)

    /** Appends the four parts to the builder. */
    @JvmStatic fun appendStrings(builder: StringBuilder, first: Any?, second: String, third: Any?, fourth: String): StringBuilder =
        builder.append(first).append(second).append(third).append(fourth)

    /** Appends the last value and the closing text, and gives the whole string. */
    @JvmStatic fun finishToString(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
