package unnamed

object DollarValueConverter {
    /**
     * The amount, or default when there is none.
     */
    @JvmStatic
    fun orDefault(default: DollarValue, value: DollarValue?): DollarValue = value ?: default

    /**
     * The larger of a dollar amount and a decimal amount, as a dollar amount (AlpineIqDiscountApplier:
     * a line's gross, never below zero).
     */
    @JvmStatic
    fun maxOf(first: DollarValue, second: com.ionspin.kotlin.bignum.decimal.BigDecimal): DollarValue =
        if (first.value >= second) first else DollarValue(second)
}
