package unnamed

/**
 * The tag (sale id and receipt name) of a closed, completed or sent cart, null while it is open
 * for edit: the analytics events and the outbox worker read it under this name.
 */
fun SaleStatus.findItemTag(): ItemTag? = findStatusTag()
