// Stand-in for androidx.room:room-paging, which the registry does not serve: pages a Room query with LIMIT and OFFSET.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Keys are row offsets; a change to any of [tables] invalidates the source. */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            db.invalidationTracker.removeObserver(this)
            invalidate()
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (registered.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
        val offset = params.key ?: 0
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(argCount + 1, params.loadSize.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        try {
            val rows = db.query(query, null).use { convertRows(it) }
            // Here prevKey is always null, whereas room-paging returns the offset as prevKey for a
            // non-empty page that starts past offset 0.
            LoadResult.Page(rows, null, if (rows.size < params.loadSize) null else offset + rows.size)
        } catch (e: Exception) {
            LoadResult.Error(e)
        } finally {
            query.release()
        }
    }

    /**
     * Always null here, so a refresh restarts at offset 0, whereas room-paging works this key out
     * from the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? = null

    protected abstract fun convertRows(cursor: Cursor): List<Value>
}
