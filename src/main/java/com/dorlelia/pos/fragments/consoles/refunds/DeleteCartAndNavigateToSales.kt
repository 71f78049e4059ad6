/*
 * Clears the refund checkout's current cart and then posts an event on the application event bus
 * to show the sales console, so navigation is requested only after the delete call returns.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.ConsoleType
import unnamed.ShowConsoleEvent as ConsoleNavigationEvent
import unnamed.DeleteCurrentCart as DeleteCurrentCartAction

class DeleteCartAndNavigateToSales(
    private val fragment: RefundCheckoutConsoleFragment
) {

    suspend operator fun invoke(){

        fragment.deleteCurrentCart.execute()

        POSApplication.getInstance().eventBus().post(ConsoleNavigationEvent(
            ConsoleType.SALES, false, false
        ))

    }

}
