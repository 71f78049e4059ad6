package unnamed

/**
 * The tax popup view model's two-stage mapping (TaxTotalPopupV2FragmentViewModel), kind 28: the
 * combined ((totals, permission), setting) pair flattened into one (totals, permission, setting)
 * triple for the exemption message.
 */
class PopupMapping2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        28 -> {
            val (first, allowTaxExemptions) = input as Pair<*, *>
            val totalsAndPermission = first as Pair<*, *>?
            Triple(totalsAndPermission?.first, totalsAndPermission?.second, allowTaxExemptions)
        }
        else -> throw IllegalStateException("PopupMapping2 kind $kind")
    }
}
