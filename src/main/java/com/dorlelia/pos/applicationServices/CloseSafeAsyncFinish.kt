package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

internal class CloseSafeAsyncFinish(private val onCompleted: PlatformTaskWrapper?)
{
    suspend fun run()
    {
        // Called from the finally block after either the complete or error path.
        onCompleted?.runTask()
    }
}
