package unnamed

/**
 * An add to the current cart failed on validations a sale override can waive: the validations'
 * states, which the product screens show for approval and send back with the retried add.
 */
data class OverridableValidations(@JvmField val validations: List<ItemState>)
