package unnamed

/** Deletes the closed carts kept past their cutoff (DeleteClosedCarts); run at the main activity's start. */
interface DeleteClosedCartsCommand {
    suspend fun deleteClosedCarts()
}
