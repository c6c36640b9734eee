/*
 * Builds a cold flow that emits Loading and then one outcome of the user-info request: Loaded,
 * Empty, TokenError, NoNetWork or Error. The Rx source is turned into a flow inside channelFlow,
 * and only the first Result is taken. getOrThrow rethrows a failure, and the outer catch maps it
 * by exception type.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.UserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow
import java.net.UnknownHostException

fun userInfoFlow(): Flow<UIStatus> {
    return flow{
        emit(UIStatus.Loading)
        try {
            // Maps each response to a Result: 3xxx codes are token errors, anything but 200 is a server error
            channelFlow<Result<UserInfoResponse?>> {
                // first() below cancels this collection after the first Result, so later emissions
                // are ignored. If the source completes without emitting, first() throws
                // NoSuchElementException, which falls to the Error branch.
                LMHttpHelper.getUserInfo().asFlow().onEach {
                    // For example, code 3001 yields TokenError and code 404 yields ServerError.
                    when(it.code){
                        in 3000..3999 ->{
                            send(Result.failure<UserInfoResponse>(TokenError(it.msg)))
                        }
                        200 -> {
                            send(Result.success(it.data))
                        }
                        else ->{
                            send(Result.failure<UserInfoResponse>(ServerError(it.msg)))
                        }
                    }
                }.catch {
                    // Upstream exceptions such as UnknownHostException are wrapped as a failure,
                    // so they reach the outer try through getOrThrow.
                    send(Result.failure(it))
                }.collect()
            }.first().getOrThrow()?.let {
                // A 200 with null data is reported as Empty after Loading.
                emit(UIStatus.Loaded(it))
            } ?: emit(UIStatus.Empty)
        }catch (e: Exception){
            when(e){
                is TokenError -> {
                    emit(UIStatus.TokenError)
                }
                is UnknownHostException ->{
                    emit(UIStatus.NoNetWork)
                }
                else ->{
                    // A null message becomes an empty string.
                    emit(UIStatus.Error(e.message?:""))
                }
            }
        }

    }
}
