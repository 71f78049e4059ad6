package unnamed

/**
 * Fragment-result keys the screens listen under: the orders list's tender request (the list hands
 * the orders to tender under ORDERS_TO_TENDER), and the overridable multi-line notification
 * dialog's (OverrideDialogFragment) key and builders under the names its callers use.
 */
object ResultKeys {
    const val ORDER_LIST_REQUEST_KEY: String = "OrderListRequestKey"

    const val ORDERS_TO_TENDER: String = "OrdersToTender"

    /** The sale-override authorization dialog's granted overrides (its result bundle's "overrideList"). */
    const val OVERRIDE_LIST_KEY: String = "overrideList"

    @JvmField
    val requestKey: String = OverrideDialogFragment.TAG

    /** The edit-product dialog's name for the same key (it listens for the override dialog's answer). */
    @JvmField
    val OnValidSaveKey: String = OverrideDialogFragment.TAG

    @JvmStatic
    fun newInstance(titleRes: Int, overrides: List<*>): OverrideDialogFragment =
        OverrideDialogFragment.newInstance(titleRes, overrides)

    object Factory {
        @JvmStatic
        fun create(titleRes: Int, overrides: List<*>): OverrideDialogFragment =
            OverrideDialogFragment.newInstance(titleRes, overrides)
    }
}
