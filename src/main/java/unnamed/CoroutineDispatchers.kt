package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's coroutine dispatchers as an instance (the outbox workers make one each); they are
 * ExecutorHolder2's.
 */
class CoroutineDispatchers {
    val main: CoroutineDispatcher get() = ExecutorHolder2.main

    val background: CoroutineDispatcher get() = ExecutorHolder2.background
}
