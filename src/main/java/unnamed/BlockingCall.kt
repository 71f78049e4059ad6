package unnamed

/**
 * Marks a function that blocks its thread while it waits for an answer (a network call), so it
 * must not run on the main thread.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class BlockingCall
