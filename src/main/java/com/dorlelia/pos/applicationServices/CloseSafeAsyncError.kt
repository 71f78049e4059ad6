package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

internal class CloseSafeAsyncError(private val onCompleted: PlatformTaskWrapper?, private val e: Exception)
{
    suspend fun run()
    {
        // If onCompleted is null, the error is dropped silently.
        onCompleted?.handleError(e)
    }
}
