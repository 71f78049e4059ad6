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
}
