package com.dorlelia.pos.salesv2.carts

/**
 * This suspends until the delete completes, and any exception reaches the caller.
 */
private suspend fun ShoppingCartContentV2.runDeleteCurrentCart() { deleteCurrentCart.execute() }
