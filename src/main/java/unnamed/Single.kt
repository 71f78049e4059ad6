package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The single UI thread, where screens show what was loaded in the background. */
object Single {
    @JvmField
    val threadDispatcher: CoroutineDispatcher = ExecutorHolder2.main
}
