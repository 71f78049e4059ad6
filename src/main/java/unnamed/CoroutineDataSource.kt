/*
 * Declares suspending request, response, event and completion hooks alongside a ValueStream-typed
 * scope.
 */
package unnamed

interface CoroutineDataSource {

    suspend fun handleRequest(block: RequestBlock)
    suspend fun awaitResponse()
    suspend fun handleEvent(block: EventBlock)

    val scope: ValueStream
    suspend fun awaitCompletion()
}
