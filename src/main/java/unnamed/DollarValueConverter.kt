package unnamed

object DollarValueConverter {
    /**
     * The amount, or default when there is none.
     */
    @JvmStatic
    fun orDefault(default: DollarValue, value: DollarValue?): DollarValue = value ?: default
}
