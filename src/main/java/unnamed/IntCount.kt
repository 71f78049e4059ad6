package unnamed

/** A whole-number quantity, such as gift cards or bundle matches; DecimalWrapper is the decimal one. */
class IntCount(@JvmField val value: Int) : UtilityBase(0) {
    override fun equals(other: Any?): Boolean = this === other || (other is IntCount && value == other.value)

    override fun hashCode(): Int = value

    override fun toString(): String = "IntCount(value=$value)"
}
