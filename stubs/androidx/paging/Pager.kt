// Stand-in for androidx.paging (paging-common), which the registry does not serve: a pager that loads pages on demand.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Emits one [PagingData] per paging source: a new one each time the current source is invalidated.
 * A [remoteMediator] refreshes once, before the first source loads, and appends when the source runs out.
 */
class Pager<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key? = null,
    private val remoteMediator: RemoteMediator<Key, Value>?,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    constructor(config: PagingConfig, initialKey: Key? = null, pagingSourceFactory: () -> PagingSource<Key, Value>) :
        this(config, initialKey, null, pagingSourceFactory)

    val flow: Flow<PagingData<Value>> = channelFlow {
        val mediatorEnd = AtomicBoolean(false)
        var previous: PageLoader<Key, Value>? = null
        while (true) {
            val source = pagingSourceFactory()
            val invalidated = CompletableDeferred<Unit>()
            source.registerInvalidatedCallback { invalidated.complete(Unit) }
            val loader = PageLoader(config, initialKey, source, remoteMediator, mediatorEnd, previous)
            send(PagingData(loader.snapshot, loader::run, loader::access))
            invalidated.await()
            previous = loader
        }
    }
}

internal class Snapshot<T>(val items: List<T>, val states: CombinedLoadStates)

/** The pages loaded from one paging source, shared by everyone who shows its [PagingData]. */
internal class PageLoader<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key?,
    private val source: PagingSource<Key, Value>,
    private val mediator: RemoteMediator<Key, Value>?,
    private val mediatorEnd: AtomicBoolean,
    private val previous: PageLoader<Key, Value>?,
) {
    val snapshot = MutableStateFlow(
        Snapshot<Value>(emptyList(), CombinedLoadStates(LoadState.Loading, LoadState.NotLoading(false)))
    )
    private val mutex = Mutex()
    private val hints = Channel<Unit>(Channel.CONFLATED)
    private var started = false
    private var nextKey: Key? = null
    private var sourceEnd = false
    private var lastAccess = -1

    /** Called for each item shown: within a page of the end, the next page is asked for. */
    fun access(index: Int) {
        lastAccess = index
        if (index >= snapshot.value.items.size - config.pageSize) hints.trySend(Unit)
    }

    /** Loads the first pages, then one more page per hint, until cancelled. */
    suspend fun run() {
        mutex.withLock {
            if (!started) {
                refresh()
                started = true
            }
        }
        for (h in hints) mutex.withLock { append() }
    }

    private suspend fun refresh() {
        if (mediator != null && previous == null) {
            update(LoadType.REFRESH, LoadState.Loading)
            when (val result = mediator.load(LoadType.REFRESH, PagingState(config))) {
                is RemoteMediator.MediatorResult.Success -> mediatorEnd.set(result.endOfPaginationReached)
                is RemoteMediator.MediatorResult.Error -> return update(LoadType.REFRESH, LoadState.Error(result.throwable))
            }
        }
        // A later source starts where its refresh key says and loads at least what the previous one showed.
        val key = if (previous == null) initialKey else source.getRefreshKey(PagingState(config))
        load(key, maxOf(config.initialLoadSize, previous?.snapshot?.value?.items?.size ?: 0), LoadType.REFRESH)
        // The item last shown from the previous source may need the next page of this one; an empty
        // first page shows no item that could ask for the next.
        if (previous != null && previous.lastAccess >= 0) access(previous.lastAccess)
        if (snapshot.value.items.isEmpty()) hints.trySend(Unit)
    }

    private suspend fun append() {
        if (snapshot.value.states.refresh is LoadState.Error) return
        if (!sourceEnd) load(nextKey, config.pageSize, LoadType.APPEND)
        // Once the source has run out, the mediator fetches more into the store the source reads.
        if (!sourceEnd || mediator == null || mediatorEnd.get()) return
        update(LoadType.APPEND, LoadState.Loading)
        when (val result = mediator.load(LoadType.APPEND, PagingState(config))) {
            is RemoteMediator.MediatorResult.Success -> {
                mediatorEnd.set(result.endOfPaginationReached)
                update(LoadType.APPEND, LoadState.NotLoading(result.endOfPaginationReached))
            }
            is RemoteMediator.MediatorResult.Error -> update(LoadType.APPEND, LoadState.Error(result.throwable))
        }
    }

    private suspend fun load(key: Key?, loadSize: Int, type: LoadType) {
        update(type, LoadState.Loading)
        when (val result = source.load(PagingSource.LoadParams(key, loadSize))) {
            is PagingSource.LoadResult.Page -> {
                nextKey = result.nextKey
                sourceEnd = result.nextKey == null
                val end = sourceEnd && (mediator == null || mediatorEnd.get())
                update(type, LoadState.NotLoading(end), snapshot.value.items + result.data)
            }
            is PagingSource.LoadResult.Error -> update(type, LoadState.Error(result.throwable))
        }
    }

    private fun update(type: LoadType, state: LoadState, items: List<Value> = snapshot.value.items) {
        val states = snapshot.value.states
        snapshot.value = Snapshot(
            items,
            if (type == LoadType.REFRESH) CombinedLoadStates(state, states.append) else CombinedLoadStates(states.refresh, state)
        )
    }
}

/** One generation of paged items; an adapter shows it with submitData. */
class PagingData<T : Any> internal constructor(
    internal val snapshots: Flow<Snapshot<T>>,
    internal val run: suspend () -> Unit,
    internal val access: (Int) -> Unit,
)

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    PagingData(snapshots.map { s -> Snapshot(s.items.map { transform(it) }, s.states) }, run, access)

/** Keeps the latest PagingData (and the pages it loaded) for new collectors while [scope] lives. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)
