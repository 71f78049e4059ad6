package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs [block] on [context] and waits for its result; every caller is itself a suspend function,
 * so the wait suspends instead of blocking the calling thread.
 */
suspend fun <T> runBlockingWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
