package unnamed

/**
 * An add from the add-product dialog failed on validations a sale override can waive (ChainedOperation's
 * last check, kind 1): the failed validations' states, which the dialog lists for approval
 * (CartAddProductDetailsDialogValidSave) before it saves again with them.
 */
data class OverridableMatches(@JvmField val items: List<ItemState>)

/**
 * An edit of a cart line failed on validations a sale override can waive (ChainedOperation's last check,
 * kind 2): the failed validations' states, which the edit dialog lists for approval
 * (CartEditProductDetailsDialogOnValidSave1).
 */
data class OverridableOptions(@JvmField val items: List<ItemState>)
