package unnamed

/**
 * The shrunk build's outlined string concatenations: each joins its parts in order, as the
 * string template or builder chain at the call site did (String.valueOf for each part, so null
 * reads "null").
 */
object StringConcat {
    @JvmStatic fun concat(vararg parts: Any?): String = MessageFormatter.concat(*parts)

    /** prefix, then the value, then suffix: a value class's toString. */
    @JvmStatic fun wrap(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** As [wrap] for an Int value, which the call site passes first. */
    @JvmStatic fun wrapInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /**
     * The start of a toString builder with an Int field first and a second field after it (PurchaseLimitGauge):
     * first, firstValue, second, secondValue, next, in that order, for the call site to go on appending.
     */
    @JvmStatic fun start(first: String, second: String, secondValue: Any?, firstValue: Int, next: String): StringBuilder =
        StringBuilder(first).append(firstValue).append(second).append(secondValue).append(next)

    /** Three parts joined (SaveCurrentCartAsCartCommand's toString). */
    @JvmStatic fun join(first: Any?, second: Any?, third: Any?): String = "" + first + second + third

    /** A text, a separator and the next part (the delivery receipt's address lines). */
    @JvmStatic fun append(text: String?, separator: String, next: Any?): String = "" + text + separator + next

    /** Appends a field's value, the next label, that field's value and the label after it (a data class's toString). */
    @JvmStatic fun append(builder: StringBuilder, value: Any?, label: String, nextValue: Any?, next: String): StringBuilder =
        builder.append(value).append(label).append(nextValue).append(next)

    /** Appends the four parts in order (a data class's toString). */
    @JvmStatic fun appendAll(builder: StringBuilder, first: Any?, second: Any?, third: Any?, fourth: Any?): StringBuilder =
        builder.append(first).append(second).append(third).append(fourth)

    /** prefix, the value, suffix (a value class's toString). */
    @JvmStatic fun concatStrings(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** prefix, the number, suffix: the number is passed first (an error code's message). */
    @JvmStatic fun concatLong(value: Long, prefix: String, suffix: String): String = prefix + value + suffix

    /** The two parts joined. */
    @JvmStatic fun plus(first: Any?, second: Any?): String = "" + first + second
}

/** The outlined starts of StringBuilder chains. */
object StringBuilders {
    /** A builder already holding the parts in order, for the call site to go on appending. */
    @JvmStatic fun builderOf(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }

    @JvmStatic fun join3(first: Any?, second: Any?, third: Any?): String = StringBuilder().append(first).append(second).append(third).toString()

    /** As [builderOf] (a data class's first fields). */
    @JvmStatic fun of(vararg parts: Any?): StringBuilder = builderOf(*parts)

    /** As [builderOf] (a data class's first fields). */
    @JvmStatic fun start(vararg parts: Any?): StringBuilder = builderOf(*parts)

    /** As [builderOf] (a data class's first fields). */
    @JvmStatic fun startWith(vararg parts: Any?): StringBuilder = builderOf(*parts)

    /** Appends a label, a number, another label and another number. */
    @JvmStatic fun appendIntPair(builder: StringBuilder, label: String, value: Int, nextLabel: String, nextValue: Int): StringBuilder =
        builder.append(label).append(value).append(nextLabel).append(nextValue)

    /** Appends the last value and the closing text, and builds the text. */
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    /** Appends the last value and the closing character, and builds the text. */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
