package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.SafeClosedEvent
import unnamed.SafeClosingEvent

internal class CloseSafeAsyncComplete(private val onCompleted: PlatformTaskWrapper?)
{
    suspend fun run()
    {
        // Closing is posted before Closed, so subscribers see them in that order.
        POSApplication.getInstance().getSessionState().post(SafeClosingEvent());
        POSApplication.getInstance().getSessionState().post(SafeClosedEvent());

        onCompleted?.onResult("");
    }
}
