package unnamed

/**
 * Where a cart stands: open for edit while it is built, closed for edit while it is paid, then
 * completed (a sale) or sent to services (an order). The persisted names are OpenForEdit,
 * ClosedForEdit, Completed and SentToServices.
 */
sealed class SaleStatus {
    data object OpenForEdit : SaleStatus()
}

/**
 * The tag of a closed, completed or sent sale: its id and its name.
 */
data class ItemTag(@JvmField val id: kotlin.uuid.Uuid, @JvmField val name: String)

/**
 * Closed for edit while it is paid; the tag is kept when it is completed or sent to services.
 */
data class ClosedForEditStatus(@JvmField val tag: ItemTag) : SaleStatus()

data class CompletedStatus(@JvmField val tag: ItemTag) : SaleStatus()

/**
 * The tag of a closed-for-edit cart; null for any other status.
 */
fun SaleStatus.closedForEditTag(): ItemTag? = (this as? ClosedForEditStatus)?.tag

/**
 * The tag of a closed, completed or sent cart; null while it is open for edit.
 */
fun SaleStatus.findStatusTag(): ItemTag? =
    when (this) {
        is ClosedForEditStatus -> tag
        is CompletedStatus -> tag
        is SentToServices -> saleIdentifier
        SaleStatus.OpenForEdit -> null
    }
