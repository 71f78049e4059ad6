package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.CoroutineScope
import unnamed.CashBalanceUpdatedEvent
import unnamed.CashManagementSafeUpdatedEvent as SafeUpdatedEvent

/**
 * Both events are dispatched even when onCompleted is null. onResult gets an empty string only
 * after both dispatches.
 */
internal fun addCashToSafeSuccess(onCompleted: PlatformTaskWrapper?): suspend CoroutineScope.() -> Unit? = {
    POSApplication.getInstance().sessionState.post(SafeUpdatedEvent())
    POSApplication.getInstance().sessionState.post(CashBalanceUpdatedEvent())
    onCompleted?.onResult("")
}

internal fun addCashToSafeError(onCompleted: PlatformTaskWrapper?, ex: Exception): suspend CoroutineScope.() -> Unit? = {
    onCompleted?.handleError(ex)
}

/**
 * Scheduled from a finally block, so the task slot is released after success or error.
 */
internal fun addCashToSafeRelease(onCompleted: PlatformTaskWrapper?): suspend CoroutineScope.() -> Unit? = {
    onCompleted?.releaseTaskSlot()
}
