package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** An amount of money: the Kotlin callers' name for DollarValue (the Java callers name it). */
typealias Money = DollarValue

/** The amount as a decimal: the Kotlin callers' name for DollarValue's value. */
val Money.amount: BigDecimal
    get() = value
