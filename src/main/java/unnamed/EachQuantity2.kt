package unnamed

/** A whole-number quantity, such as gift cards or bundle matches; DecimalWrapper is the decimal one. */
class EachQuantity2(@JvmField val count: Int) : UtilityBase(0) {
    /** The count, as the promotion readers name it (a field for the Java mappers). */
    @JvmField val value: Int = count

    override fun equals(other: Any?): Boolean = this === other || (other is EachQuantity2 && count == other.count)

    override fun hashCode(): Int = count

    override fun toString(): String = "EachQuantity(count=$count)"
}
