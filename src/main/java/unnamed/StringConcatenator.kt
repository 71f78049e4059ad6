package unnamed

/** Joins two texts, the first before the second. */
object StringConcatenator {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
