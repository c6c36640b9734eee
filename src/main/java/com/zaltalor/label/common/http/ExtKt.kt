package com.zaltalor.label.common.http

import com.zaltalor.label.main.bean.BaseResponse
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

// 定义一个挂起内联函数asRequestResult，接收一个ObservableSource<BaseResponse<T>>类型的参数，返回一个Flow<Result<T>>类型的结果
suspend inline fun <reified T> ObservableSource<BaseResponse<T>>.asRequestResult(): Flow<Result<T>> =
    channelFlow {
        // 使用asFlow()方法将ObservableSource转换为Flow
        this@asRequestResult.asFlow()
            // 在收到Flow数据时进行处理
            .onEach {
                // 根据返回的code判断是否为token错误
                if (it.code in 3000..3999) {
                    // 如果是token错误，返回一个失败的Result，错误信息为TokenError
                    send(Result.failure(TokenError(it.msg)))
                } else {
                    // 如果不是token错误，根据code判断是否为服务器错误
                    if (it.code != 200) {
                        // 如果是服务器错误，返回一个失败的Result，错误信息为ServerError
                        send(Result.failure(ServerError(it.msg)))
                    } else {
                        // 如果不是服务器错误，返回一个成功的Result，数据为it.data
                        send(Result.success(it.data))
                    }
                }
            }
            // 在遇到异常时，返回一个失败的Result
            .catch { send(Result.failure(it)) }
            // 收集Flow数据
            .collect()
    }
