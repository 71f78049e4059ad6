package unnamed


/** A slider's value range (Material's range slider takes a closed float range). */
typealias FloatRangeLike = ClosedFloatingPointRange<Float>

/** A closed float range from [start] to [end], equal to another of the same bounds. */
data class FloatRange2(override val start: Float, val end: Float) : ClosedFloatingPointRange<Float> {
    override val endInclusive: Float get() = end

    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}

/** The range's upper bound, as the slider code reads it. */
val ClosedFloatingPointRange<Float>.end: Float get() = endInclusive
