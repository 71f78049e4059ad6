package com.dorlelia.pos.fragments.consoles.orders

import com.dorlelia.pos.POSApplication
import unnamed.SessionStateUpdate

/**
 * Pushes a default-constructed SessionStateUpdate to the app-wide session state.
 */
private class SessionStateNotifier {
    suspend operator fun invoke(){
        POSApplication.getInstance().getSessionState().post(SessionStateUpdate())
    }
}
