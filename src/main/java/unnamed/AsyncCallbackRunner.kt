/*
 * Declares one suspending call that takes an optional name and callback and may return any value.
 */
package unnamed

interface AsyncCallbackRunner {
    suspend fun invokeAsync(name: String?, callback: Action?): Any?
}
