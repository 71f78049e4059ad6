package com.dorlelia.pos.cache

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.StringUtils

// What CacheUtilities.refreshRewards shows when the membership refresh fails: it freezes the UI,
// posts an error message and opens a permanent modal. Rebuilt from that use.

/** The tag of a dialog that stays open until its response is given. */
const val PERMANENT_DIALOG_TAG = "PERMANENT_DIALOG"

/** A message to the user: its text resource, its kind and an optional argument. */
data class POSMessage(val messageRes: Int, val type: Int, val argument: Any?) {
    companion object {
        const val ERROR_MESSAGE = 1
    }
}

/** A channel the app publishes events to and the UI collects. */
class EventChannel<T> {
    private val events = MutableSharedFlow<T>(extraBufferCapacity = 16)

    val flow: SharedFlow<T> get() = events

    fun publish(event: T) {
        events.tryEmit(event)
    }
}

object RefundsFlowMessaging {
    val posMessageFlow = EventChannel<POSMessage>()
}

object LiveEventBus {
    val posUiRestModal = EventChannel<OpenModalDialog>()
}

/** What a locked UI waits for, named by the action that locked it. */
data class LockedUIResponse(val action: String)

/** A modal dialog to open: its tag, title, message, button text, dismiss action and the response it gives. */
data class OpenModalDialog(
    val tag: String,
    val titleRes: Int,
    val message: String,
    val buttonText: String,
    val onDismiss: (() -> Unit)?,
    val response: LockedUIResponse,
)

/** Keeps the UI from taking input while a refresh that failed is waited on. */
object LockableUIElement {
    @Volatile
    var isFrozen = false
        private set

    fun freeze() {
        isFrozen = true
    }
}

/** The error message of a failed fetch: the count of failed items in [messageRes], then an item line of [itemRes]. */
fun formatRetryErrorMessage(messageRes: Int, failedCount: Int, canRetry: Boolean, itemRes: Int): String =
    StringUtils.getStringWithArg(messageRes, failedCount) + "\n" + StringUtils.getString(itemRes)
