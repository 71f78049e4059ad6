package unnamed

/**
 * The tax popup view model's one-input mappings (TaxTotalPopupV2FragmentViewModel), by kind:
 * 3 = whether the exemption toggle shows (the user may exempt taxes and the cart has taxes),
 * 4 = the tax rows the popup lists, 5 = the exemption message (the exempted total, formatted,
 * when the user may exempt taxes and the setting allows exemptions; otherwise none).
 */
class PopupMapping(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        3 -> {
            val (totals, canExemptTaxes) = input as Pair<*, *>
            canExemptTaxes == true && (totals as TaxValues?)?.values?.isNotEmpty() == true
        }
        4 -> (input as TaxValues).values
        5 -> {
            val (totals, canExemptTaxes, allowTaxExemptions) = input as Triple<*, *, *>
            if (canExemptTaxes == true && allowTaxExemptions == true && totals is TaxValues) {
                StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(totals.exempt.value))
            } else {
                null
            }
        }
        else -> throw IllegalStateException("PopupMapping kind $kind")
    }
}
