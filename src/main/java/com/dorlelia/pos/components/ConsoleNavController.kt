package com.dorlelia.pos.components

import net.elrozo.domain.cart.commands.orders.OrdersResult
import org.apache.log4j.Logger
import unnamed.DeleteCurrentCartCommand
import unnamed.Failure
import unnamed.Navigation
import unnamed.Success

internal class ConsoleNavController(private val navigation: Navigation, private val logger: Logger) {
    private suspend fun deleteCurrentCartOnNavIfOrder() {
        // Success needs no action. Only an InvalidState failure is logged, at debug level, and
        // nothing is thrown either way.
        when (val currentCartDeletedWhenOrder = navigation.deleteCurrentCart(DeleteCurrentCartCommand)) {
            is Success -> Unit
            is Failure -> when (currentCartDeletedWhenOrder.value) {
                OrdersResult.InvalidState -> logger.debug("Cart is in an Invalid State. Cannot delete current cart order on nav.")
            }
        }
    }
}
