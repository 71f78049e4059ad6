package androidx.room.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import kotlin.math.max
import unnamed.LoadParams
import unnamed.SqlQuery

abstract class LimitOffsetPagingSource<Value : Any>(
    val query: SqlQuery,
    val database: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    /**
     * Passes this source before construction finishes; query and database are constructor
     * properties, so they are already set when read.
     */
    private val loader = CommonLimitOffsetImpl<Int, Value>(
        tables = tables,
        pagingSource = this,
        loader = { limit, offset -> convertRows(limit, offset) }
    )

    /**
     * Converts the rows of the requested range into items.
     */
    protected abstract fun convertRows(limit: Int, offset: Int): List<Value>

    /**
     * Centres the refresh key on the anchor position, never going below zero.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return state.anchorPosition?.let {
            // Anchor 10 with initial load size 60 gives key 0; anchor 50 gives 20.
            max(0, it - (state.config.initialLoadSize / 2))
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        return loader.load(params)
    }
}
