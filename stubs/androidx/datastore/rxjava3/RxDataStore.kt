// Stand-in for androidx.datastore:datastore-rxjava3, which the registry does not serve: RxJava access to a DataStore.
package androidx.datastore.rxjava3

import androidx.datastore.core.DataStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

class RxDataStore<T : Any> private constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope,
) {
    /** Writes what [transform] returns for the current data; nothing runs until the Single is subscribed. */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        rxSingle(scope.coroutineContext.minusKey(Job)) { delegate.updateData { transform.apply(it).await() } }

    companion object {
        @JvmStatic
        fun <T : Any> create(dataStore: DataStore<T>, scope: CoroutineScope): RxDataStore<T> = RxDataStore(dataStore, scope)
    }
}
