package unnamed

import kotlin.math.max

/**
 * The app's string and hash helpers (the library internals that stood beside them are in
 * ObjectUtils2LibraryInternals.kt, which stays out of the build).
 */
object ObjectUtils2 {
    @JvmStatic
    fun scaledHash(
        value: com.ionspin.kotlin.bignum.decimal.BigDecimal,
        offset: Int,
        factor: Int
    ): Int {
        // Int arithmetic wraps on overflow without an error. A hash of 10 with offset 1 and factor
        // 31 gives 341.
        return (value.hashCode() + offset) * factor
    }

    @JvmStatic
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

    @JvmStatic
    fun buildWithInts(first: Int, second: Int, a: String, b: String, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(first).append(c).append(second)
    }

    @JvmStatic
    fun concatWithInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    }

    @JvmStatic
    fun buildIntPair(value: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun appendIntChar(prefix: String, value: Int, suffix: Char): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendIntCharToBuilder(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concatWithInt(prefix: String, first: String, second: String, value: Int, suffix: String): String {
        return StringBuilder(prefix).append(first).append(second).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatAll(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
    }

    // The compiled string, hash and check steps the Java callers name (each hands on to the
    // StringBuilder appends, hashCode and null checks the compiler inlined).

    /** The five parts joined, each as its string (a null part gives "null"). */
    @JvmStatic
    fun concatFive(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString()

    /** The five parts joined, as [concatFive] (the data classes' toString with two values). */
    @JvmStatic
    fun concatMixed(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        concatFive(first, second, third, fourth, fifth)

    /** "prefix" + first + "middle" + second + "suffix" (a pair's toString). */
    @JvmStatic
    fun formatPair(first: Any?, second: Any?, prefix: String, middle: String, suffix: String): String =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

    /** As [formatPair] (Interval's toString). */
    @JvmStatic
    fun l(first: Any?, second: Any?, prefix: String, middle: String, suffix: String): String =
        formatPair(first, second, prefix, middle, suffix)

    /** The builder with [value] and [suffix] appended, as a string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** The builder with [value] and the [suffix] character appended, as a string. */
    @JvmStatic
    fun p(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /** An index message's start: [prefix], the index, [suffix] (the caller appends the size). */
    @JvmStatic
    fun startMessage(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /** One step of a data class's hash: (the hash so far + the value's hash, 0 for null) times [factor]. */
    @JvmStatic
    fun hashCombine(value: Any?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor

    /** The same step with the hash so far first (Reward2's name). */
    @JvmStatic
    fun hashCombine(hash: Int, factor: Int, value: Any?): Int = hashCombine(value, hash, factor)

    /** As [hashCombine]. */
    @JvmStatic
    fun mixHash(value: Any?, hash: Int, factor: Int): Int = hashCombine(value, hash, factor)

    /** Null-safe equality. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** The three strings must not be null (NullPointerException otherwise). */
    @JvmStatic
    fun requireNonNullStrings(first: String?, second: String?, third: String?) {
        java.util.Objects.requireNonNull(first)
        java.util.Objects.requireNonNull(second)
        java.util.Objects.requireNonNull(third)
    }

    /** [prefix] followed by [suffix] ("null" for a null suffix): a file name's or path's parts. */
    @JvmStatic
    fun concatStrings(prefix: String, suffix: String?): String = StringBuilder(prefix).append(suffix).toString()

    /** "prefix" + first + "middle" + second + "suffix" as a builder, to append more (a width-by-height log line). */
    @JvmStatic
    fun buildIntsWithStrings(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

    /** A view-model factory's create without extras, which it does not support (lifecycle's Factory default). */
    @JvmStatic
    fun unsupportedCreate(modelClass: Class<*>): androidx.lifecycle.ViewModel =
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method."
        )

    /** A view-model factory's create for the Kotlin class: its create for the Java class with the same extras. */
    @JvmStatic
    fun resolveViewModel(
        factory: androidx.lifecycle.ViewModelProvider.Factory,
        modelClass: kotlin.reflect.KClass<*>,
        extras: androidx.lifecycle.viewmodel.CreationExtras
    ): androidx.lifecycle.ViewModel {
        @Suppress("UNCHECKED_CAST")
        return factory.create((modelClass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>).java, extras)
    }
}
