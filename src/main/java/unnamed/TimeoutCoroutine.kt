/*
 * Cancels its coroutine with a TimeoutCancellationException when run as a Runnable, putting the
 * timeout length and any coroutine name into the message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine(
    @JvmField val timeMillis: Long,
    continuation: ContinuationImpl
) : BaseScopeCoroutine(continuation, continuation.context), Runnable {

    override fun nameString(): String {
        // Adds the timeout to the inherited name, for example "(timeMillis=500)".
        return StringBuilder(super.nameString()).append("(timeMillis=").append(timeMillis).append(')').toString()
    }

    override fun run() {
        val context: CoroutineContext = parentContext
        kotlinx.coroutines.a.i(context)
        val named = context.get(NamedContext.Key) as NamedContext?
        val coroutineName: String? = if (named != null) named.name else null
        var message = NumberText.wrap(timeMillis, "Timed out waiting for ", " ms")
        if (coroutineName != null) {
            // With a name such as load the result reads: Coroutine "load" followed by the timeout
            // text with its first letter lowercased.
            val builder = StringParts.builderOf("Coroutine \"", coroutineName, "\" ")
            // The length check keeps an empty message from failing on the index 0 access.
            if (message.length > 0) {
                message = Character.toLowerCase(message[0]) + message.substring(1)
            }
            message = builder.append(message).toString()
        }
        cancelWith(TimeoutCancellationException(message, this))
    }
}
