package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The current cart as a flow (the cart DAO's current-cart query): the product screens read the
 * cart's metadata from it (held quantities) when opening the add/edit line dialogs.
 */
interface CartSource {
    fun flow(): Flow<Cart>

    /** The add flow's name for the same stream. */
    fun cartFlow(): Flow<Cart> = flow()
}
