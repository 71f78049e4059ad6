package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** A decimal quantity, such as grams (see RegularGram); IntCount is the whole-number one. */
class DecimalWrapper(@JvmField val value: BigDecimal) : UtilityBase(0) {
    override fun equals(other: Any?): Boolean = this === other || (other is DecimalWrapper && value == other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "DecimalCount(value=$value)"
}
