/*
 * Suspends for the given number of minutes, then logs and posts a lock-screen-timeout logout to
 * the session state.
 */
package com.dorlelia.pos.gateways

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.events.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.apache.log4j.Logger

/** Waits [lockScreenTimeout] minutes, then posts a logout event. */
internal suspend fun CoroutineScope.lockScreenTimeout(lockScreenTimeout: Int) {
    // The Long literal keeps the product in Long, so 5 gives 300000 ms; cancelling the coroutine
    // during the delay skips the logout.
    delay(lockScreenTimeout*60000L)
    Logger.getLogger(this.javaClass).info("--------- logout event from lock screen timeout ----------")
    POSApplication.getInstance().sessionState.post(LogoutEvent(LogoutEvent.Source.LOCK_SCREEN_TIMEOUT))
}
