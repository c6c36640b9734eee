/*
 * Turns requests from the screen into flows that the screen collects. Each send function launches
 * a coroutine that pushes into an unbuffered channel, and a matching flow reads that channel
 * through receiveAsFlow. Barcode and category lookups call the Rx HTTP helper, turn the response
 * into a Result, then emit Loading followed by Loaded or Error. Template and icon requests each
 * build a fresh Pager, which replaces the previous one. A send stays suspended until the matching
 * flow is being collected.
 */
package com.zaltalor.label.main.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.CategoriesResponse
import com.zaltalor.label.main.bean.CategoryRequest
import com.zaltalor.label.main.bean.IconRequest
import com.zaltalor.label.main.bean.LMProductMarkeBean
import com.zaltalor.label.main.bean.LabelItemBean
import com.zaltalor.label.main.bean.LogoBean
import com.zaltalor.label.main.source.IconSource
import com.zaltalor.label.main.source.TemplateSource
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class TemplateViewModel : ViewModel() {

    /**
     * A rendezvous channel read through receiveAsFlow hands each code to only one collector, even
     * if several collectors are active.
     */
    private val _barcodeSearchRequest: Channel<String> = Channel()
    val barcodeSearchFlow: Flow<UIStatus> = channelFlow {
        _barcodeSearchRequest.receiveAsFlow()
            .onEach { code ->
                send(UIStatus.Loading)

                // Maps the server response to a Result: 3xxx codes are token errors, other non-200 codes server errors
                val result = channelFlow<Result<LMProductMarkeBean>> {
                    // first() keeps only the first Result and cancels the inner flow after it, so
                    // later emissions of the Rx stream are ignored.
                    LMHttpHelper.getMarketCode(code).asFlow()
                        .onEach { response ->
                            when {
                                // Example: code 3001 gives TokenError(msg), 404 gives
                                // ServerError(msg), and 200 gives success with response.data.
                                response.code in 3000..3999 -> send(Result.failure(TokenError(response.msg)))
                                response.code != 200 -> send(Result.failure(ServerError(response.msg)))
                                else -> send(Result.success(response.data))
                            }
                        }
                        .catch {
                            // Exceptions thrown by the Rx stream become a failed Result, so the
                            // outer loop keeps serving later codes.
                            send(Result.failure(it))
                        }
                        .collect()
                }.first()

                try {
                    // getOrThrow rethrows the stored failure, and the catch turns it into Error
                    // with its message, or an empty string when the message is null.
                    send(UIStatus.Loaded(result.getOrThrow()))
                } catch (e: Exception) {
                    send(UIStatus.Error(e.message ?: ""))
                }
            }.collect()
    }

    private val _templateRequest: Channel<TemplateRequest> = Channel()
    val templateFlow: Flow<PagingData<LabelItemBean>> = _templateRequest.receiveAsFlow()
        .flatMapLatest {
            // The request's size sets both sizes. For example, a size of 20 loads 20 items first
            // and then 20 per page, and the factory builds a new TemplateSource each time paging
            // invalidates.
            Pager(PagingConfig(pageSize = it.size, initialLoadSize = it.size)) {
                TemplateSource(it)
            }.flow
        }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)

    private val _categoriesRequest: Channel<CategoryRequest> = Channel()
    val categoriesFlow: Flow<UIStatus> = channelFlow {
        _categoriesRequest.receiveAsFlow()
            .onEach { request ->
                send(UIStatus.Loading)

                // Maps the server response to a Result: 3xxx codes are token errors, other non-200 codes server errors
                val result = channelFlow<Result<CategoriesResponse>> {
                    LMHttpHelper.getAllCategories(request).asFlow()
                        .onEach { response ->
                            when {
                                response.code in 3000..3999 -> send(Result.failure(TokenError(response.msg)))
                                response.code != 200 -> send(Result.failure(ServerError(response.msg)))
                                else -> send(Result.success(response.data))
                            }
                        }
                        .catch {
                            send(Result.failure(it))
                        }
                        .collect()
                }.first()

                Log.d("dev-test", "getAllCategories$request")
                try {
                    send(UIStatus.Loaded(result.getOrThrow()))
                } catch (e: Exception) {
                    // An unresolvable host maps to NoNetWork, and any other failure maps to Error.
                    // The barcode flow has no such branch.
                    if (e is UnknownHostException) {
                        send(UIStatus.NoNetWork)
                    } else {
                        send(UIStatus.Error(e.message ?: ""))
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .collect()
    }

    private val _iconRequest: Channel<IconRequest> = Channel()
    val iconFlow: Flow<PagingData<LogoBean>> = _iconRequest.receiveAsFlow()
        .flatMapLatest {
            // This mirrors templateFlow: each IconRequest replaces the pager, and its size sets
            // the page and initial load sizes.
            Pager(PagingConfig(pageSize = it.size, initialLoadSize = it.size)) {
                IconSource(it)
            }.flow
        }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)

    private val _localTemplateRequest: Channel<Int> = Channel()

    fun sendIconRequest(request: IconRequest) {
        // send runs in a coroutine because it suspends until a collector takes the value; with no
        // collector, the coroutine waits until viewModelScope is cancelled.
        viewModelScope.launch {
            _iconRequest.send(request)
        }
    }

    fun sendCategoriesRequest(data: CategoryRequest) {
        viewModelScope.launch {
            _categoriesRequest.send(data)
        }
    }

    fun sendRequest(data: TemplateRequest) {
        viewModelScope.launch {
            _templateRequest.send(data)
        }
    }

    fun sendBarcodeRequest(code: String) {
        viewModelScope.launch {
            _barcodeSearchRequest.send(code)
        }
    }

}
