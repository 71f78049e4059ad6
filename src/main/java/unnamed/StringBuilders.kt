package unnamed

/**
 * The compiled string-building steps of the data classes' toString and of the order screens' texts: a builder started
 * with the given parts, further parts appended, and the text built.
 */
object StringBuilders {
    /** A builder holding [parts] in order. */
    @JvmStatic
    fun builderOf(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }

    /** As [builderOf] (a data class's first fields). */
    @JvmStatic
    fun of(vararg parts: Any?): StringBuilder = builderOf(*parts)

    /** As [builderOf] (a data class's first fields). */
    @JvmStatic
    fun start(vararg parts: Any?): StringBuilder = builderOf(*parts)

    /** As [builderOf] (a data class's first fields). */
    @JvmStatic
    fun startWith(vararg parts: Any?): StringBuilder = builderOf(*parts)

    /** The three parts joined. */
    @JvmStatic
    fun join3(first: Any?, second: Any?, third: Any?): String = builderOf(first, second, third).toString()

    /** Appends a label, a number, another label and another number. */
    @JvmStatic
    fun appendIntPair(builder: StringBuilder, label: String, value: Int, nextLabel: String, nextValue: Int): StringBuilder =
        builder.append(label).append(value).append(nextLabel).append(nextValue)

    /** Appends the last value and the closing text, and builds the text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    /** Appends the last value and the closing character, and builds the text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
