// Stand-in for androidx.paging (paging-runtime), which the registry does not serve: a RecyclerView adapter over paged data.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows the items of the PagingData last submitted; binding a row near the end loads the next page. */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    private var current: PagingData<T>? = null
    private var items: List<T> = emptyList()
    private var job: Job? = null
    private val states = MutableStateFlow(CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false)))
    private val pagesUpdated = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    val loadStateFlow: Flow<CombinedLoadStates> = states
    val onPagesUpdatedFlow: Flow<Unit> = pagesUpdated

    fun addOnPagesUpdatedListener(listener: () -> Unit) {
        listeners += listener
    }

    override fun getItemCount(): Int = items.size

    protected fun getItem(position: Int): T? {
        current?.access?.invoke(position)
        return items[position]
    }

    /** Shows [pagingData] and keeps loading its pages until another one is submitted or the caller is cancelled. */
    suspend fun submitData(pagingData: PagingData<T>) {
        current = pagingData
        coroutineScope {
            val loading = launch { pagingData.run() }
            pagingData.snapshots.takeWhile { current === pagingData }
                .collect { withContext(Dispatchers.Main.immediate) { show(it) } }
            loading.cancel()
        }
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        job?.cancel()
        job = lifecycle.coroutineScope.launch { submitData(pagingData) }
    }

    private fun show(snapshot: Snapshot<T>) {
        val old = items
        // Until a new generation has loaded its first pages, the previous items stay shown.
        val new = if (snapshot.states.refresh is LoadState.NotLoading) snapshot.items else old
        if (old !== new) {
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.size
                override fun areItemsTheSame(oldPos: Int, newPos: Int) = diffCallback.areItemsTheSame(old[oldPos], new[newPos])
                override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                    diffCallback.areContentsTheSame(old[oldPos], new[newPos])
            })
            items = new
            diff.dispatchUpdatesTo(this)
        }
        states.value = snapshot.states
        if (old !== new) {
            pagesUpdated.tryEmit(Unit)
            listeners.forEach { it() }
        }
    }
}
