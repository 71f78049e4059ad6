package unnamed

import kotlin.math.max

/**
 * The app's string and hash helpers (the library internals that stood beside them are in
 * ObjectUtils2LibraryInternals.kt, which stays out of the build).
 */
object ObjectUtils2 {
    fun scaledHash(
        value: com.ionspin.kotlin.bignum.decimal.BigDecimal,
        offset: Int,
        factor: Int
    ): Int {
        // Int arithmetic wraps on overflow without an error. A hash of 10 with offset 1 and factor
        // 31 gives 341.
        return (value.hashCode() + offset) * factor
    }

    fun scaleAndClamp(
        value: Int,
        multiplier: Int,
        divisor: Int,
        offset: Int,
        minimum: Int
    ): Int {
        // Integer division truncates before the offset is added. Value 7, multiplier 3, divisor 2,
        // offset 1 and minimum 0 give 21 / 2 = 10, then 11. A divisor of 0 throws
        // ArithmeticException.
        return max(
            value * multiplier / divisor + offset,
            minimum
        )
    }

    fun buildWithInts(first: Int, second: Int, a: String, b: String, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(first).append(c).append(second)
    }

    fun concatWithInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    }

    fun buildIntPair(value: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    fun appendIntChar(prefix: String, value: Int, suffix: Char): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    fun appendIntCharToBuilder(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun concatWithInt(prefix: String, first: String, second: String, value: Int, suffix: String): String {
        return StringBuilder(prefix).append(first).append(second).append(value).append(suffix).toString()
    }

    fun concatAll(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
    }
}
