/*
 * Reports success to the callback's wrapped PlatformTaskWrapper by passing an empty string to
 * onResult.
 */
package com.dorlelia.pos.utilities.receipts

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.CompletionCallback
import unnamed.TaggedDelegate

suspend fun onSuccessResult(completed: CompletionCallback) {
    ((completed as TaggedDelegate).delegate as PlatformTaskWrapper).onResult("")
}
