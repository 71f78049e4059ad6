package com.dorlelia.pos.fragments.consoles.orders

import com.dorlelia.pos.POSApplication
import unnamed.EditOrderEvent as SessionStateUpdate

/**
 * Pushes a default-constructed SessionStateUpdate to the app-wide session state: the order edit goes on (the edit's
 * event, EditOrderEvent, which opens the sales console) once the cashier accepts that its manual discounts were dropped.
 */
internal class SessionStateNotifier {
    suspend operator fun invoke(){
        POSApplication.getInstance().getSessionState().post(SessionStateUpdate())
    }
}
