package unnamed

/**
 * Adds a product with the details the add-product dialog collected to the current cart (see
 * AddWithAdditionalDetailsComposedHandler, which CartModule provides as this).
 */
interface ILineItemAddCommand {
    suspend fun handle(request: LineItemRequest): Any?
}
