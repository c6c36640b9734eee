// Stand-in for androidx.paging (paging-common), which the registry does not serve: sources, results and load states.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Loads one page of [Value]s for a [Key]; once invalidated, the pager asks its factory for a new one. */
abstract class PagingSource<Key : Any, Value : Any> {
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    private val invalidated = AtomicBoolean(false)
    private val callbacks = CopyOnWriteArrayList<() -> Unit>()

    val invalid: Boolean get() = invalidated.get()

    fun invalidate() {
        if (invalidated.compareAndSet(false, true)) callbacks.forEach { it() }
    }

    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        callbacks += onInvalidatedCallback
        if (invalid) onInvalidatedCallback()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}

class PagingState<Key : Any, Value : Any>(val config: PagingConfig)

/** initialLoadSize defaults to three pages. */
class PagingConfig(val pageSize: Int, val initialLoadSize: Int = pageSize * 3)

enum class LoadType { REFRESH, PREPEND, APPEND }

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)
    object Loading : LoadState(false)
    class Error(val error: Throwable) : LoadState(false)
}

class CombinedLoadStates(val refresh: LoadState, val append: LoadState)

@RequiresOptIn
annotation class ExperimentalPagingApi

/** Fills a local store (which the paging source reads) from the network when the pager asks. */
abstract class RemoteMediator<Key : Any, Value : Any> {
    sealed class MediatorResult {
        class Error(val throwable: Throwable) : MediatorResult()
        class Success(val endOfPaginationReached: Boolean) : MediatorResult()
    }

    abstract suspend fun load(loadType: LoadType, state: PagingState<Key, Value>): MediatorResult
}
