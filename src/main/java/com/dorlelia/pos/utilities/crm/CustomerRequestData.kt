package com.dorlelia.pos.utilities.crm

import kotlinx.coroutines.sync.Mutex
import java.util.UUID

/** Id and timestamp of a customer request, lockable through its mutex. */
data class CustomerRequestData(
    val Id: UUID,
    var timestamp: Long,
    val mutex: Mutex = Mutex()
) : Mutex by mutex
