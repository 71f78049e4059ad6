/*
 * Asks the order submission host to delete the current cart and ignores success; a failure only
 * produces a debug log entry.
 */
package com.dorlelia.pos.components

import net.elrozo.domain.cart.commands.orders.OrdersResult
import org.apache.log4j.Category
import unnamed.DeleteCurrentCartCommand
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IOrderSubmission
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * The body of ConsoleNavController.deleteCurrentCartIfOrder, which launches it with the
 * controller's navigation (its host) and logger.
 */
internal suspend fun deleteCurrentCartOnNavIfOrder(navigation: IOrderSubmission, logger: Category) {
    when (val currentCartDeletedWhenOrder = navigation.deleteCurrentCart(DeleteCurrentCartCommand)) {
        is Success -> Unit
        is Failure -> when (currentCartDeletedWhenOrder.error) {
            // Only this error value is logged; any other failure passes silently.
            OrdersResult.InvalidState.INSTANCE -> logger.debug("Cart is in an Invalid State. Cannot delete current cart order on nav.")
        }
    }
}
