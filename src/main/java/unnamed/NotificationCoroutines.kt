package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The coroutine helpers the notifications client calls as top-level Kotlin functions (the Java code reaches the
 * same through CoroutineBuilders).
 */

/** Launches [block] in [scope], on [context] (none: the scope's own), started at once unless [start] says otherwise. */
fun launchInScopeWithDefaults(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launch(context, start, block)

/** The app-wide scope whose work runs on the app's primary thread pool (ExecutorHolder2.primaryExecutor). */
val kotlinx.coroutines.GlobalScope.primaryScope: CoroutineScope
    get() = CoroutineScope(ExecutorHolder2.primaryExecutor)
