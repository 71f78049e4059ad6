package unnamed

/**
 * A job the app runs in the background from time to time (the outbox senders of components/);
 * isRunning tells whether a pass is under way.
 */
interface BackgroundWorker {
    fun isRunning(): Boolean

    suspend fun doWork()
}
