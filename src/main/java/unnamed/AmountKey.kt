package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** A purchase-limit entry's used amount as a set key: equal when the amounts are equal (ResultCombiner). */
data class AmountKey(@JvmField val amount: BigDecimal)
