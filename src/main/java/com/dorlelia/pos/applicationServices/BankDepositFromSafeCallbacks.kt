package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.CoroutineScope
import unnamed.CashBalanceUpdatedEvent
import unnamed.CashManagementSafeUpdatedEvent as SafeUpdatedEvent

/**
 * The safe and cash balance events are always dispatched, in that order, before the empty-string
 * result reaches an optional onCompleted.
 */
internal fun bankDepositFromSafeSuccess(onCompleted: PlatformTaskWrapper?): suspend CoroutineScope.() -> Unit? = {
    POSApplication.getInstance().sessionState.post(SafeUpdatedEvent())
    POSApplication.getInstance().sessionState.post(CashBalanceUpdatedEvent())
    onCompleted?.onResult("")
}

internal fun bankDepositFromSafeError(onCompleted: PlatformTaskWrapper?, ex: Exception): suspend CoroutineScope.() -> Unit? = {
    onCompleted?.handleError(ex)
}

/**
 * Called on both the success and error paths so the task slot is freed.
 */
internal fun bankDepositFromSafeRelease(onCompleted: PlatformTaskWrapper?): suspend CoroutineScope.() -> Unit? = {
    onCompleted?.releaseTaskSlot()
}
