package androidx.room.paging

import androidx.paging.PagingSource.LoadResult
import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import unnamed.LoadParams
import unnamed.launchInScopeWithDefaults
import unnamed.runBlockingWithContext

/**
 * Shared implementation that handles [LimitOffsetPagingSource] loading.
 *
 * This implementation observes invalidation of the given tables and invalidates the paging source
 * once the initial load has started.
 */
internal class CommonLimitOffsetImpl<Key : Any, Value : Any> constructor(
    private val tables: Array<out String>,
    private val pagingSource: LimitOffsetPagingSource<Value>,
    private val loader: (limit: Int, offset: Int) -> List<Value>
) {

    private val database: RoomDatabase = pagingSource.database
    private val query = pagingSource.query

    // -1 indicates that the initial load has not completed yet
    private val loadedCount = AtomicInteger(-1)

    /**
     * Count number of rows in query.
     */
    private fun countItems(db: RoomDatabase): Int {
        val countQuery = query.getCountQuery()
        try {
            val count = countQuery.performBlocking(db, false) { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getInt(0)
                } else {
                    0
                }
            }
            return count
        } finally {
            countQuery.release()
        }
    }

    val initialLoadDone = AtomicBoolean(false)

    /**
     * Table changes before the first load starts are ignored; after that, any change invalidates
     * this paging source.
     */
    private val invalidationJob = database.getCoroutineScope().launchInScopeWithDefaults {
        database.invalidationTracker.createFlow(*tables).collect {
            if (initialLoadDone.get()) {
                pagingSource.invalidate()
            }
        }
    }

    init {
        // Once the source is invalid, collecting table changes is stopped.
        pagingSource.registerInvalidatedCallback {
            invalidationJob.cancel()
        }
    }

    internal suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        val count = loadedCount.get()
        try {
            val loadResult: LoadResult<Key, Value>

            if (count == -1) {
                loadResult = runBlockingWithContext(database.getCoroutineScope().coroutineContext) {
                    // Set before counting, so a table change during the initial load invalidates
                    // the source.
                    initialLoadDone.compareAndSet(false, true)
                    val itemCount = countItems(database)
                    loadedCount.set(itemCount)
                    androidx.room.paging.util.a(params, query, itemCount, loader)
                } as LoadResult<Key, Value>
            } else {
                loadResult = loadNonInitial(params, count)
            }

            return loadResult

        } catch (e: Exception) {
            // Any failure, in counting or in loading rows, becomes an error result instead of
            // being thrown.
            return LoadResult.Error(e)
        }
    }

    internal suspend fun loadNonInitial(
        params: LoadParams<Key>,
        loadCount: Int,
    ): LoadResult<Key, Value> {
        val loadResult = androidx.room.paging.util.a(params, query, loadCount, loader) as LoadResult<Key, Value>
        // Table changes are picked up after the rows are read; if the source is invalid by then,
        // the rows may be stale and Invalid is returned instead.
        runBlockingWithContext(database.getCoroutineScope().coroutineContext) {
            database.invalidationTracker.refreshVersionsSync()
        }

        return if (pagingSource.invalid)
            invalidResult as LoadResult<Key, Value>
        else
            loadResult
    }

    companion object {
        /**
         * Shared by all sources; Invalid holds no keys or values, so the erased cast at each use
         * does not fail.
         */
        internal val invalidResult = LoadResult.Invalid<Int, Unit>()
    }
}
