/*
 * Registers a user by email, then logs them in with the same credentials, reporting progress to
 * the producer scope as UIStatus values. Loading is sent first, and each HTTP stream is collected
 * inside a channelFlow, of which only the first Result is used. Login runs only after registration
 * succeeds, and a successful login ends in Loaded with the login response.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.main.bean.EmailRegisterRequest
import com.zaltalor.label.main.bean.LoginRequest
import com.zaltalor.label.main.bean.LoginResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

@ExperimentalCoroutinesApi
internal class EmailRegisterLoginAction(
        private val scope: ProducerScope<UIStatus>
) {
    suspend operator fun invoke(request: EmailRegisterRequest) {
        scope.send(UIStatus.Loading)
        // Each request stream is turned into a single Result; codes other than 200 and stream
        // errors become failures
        val response = channelFlow<Result<Any>> {
            LMHttpHelper.userRegisterByMail(request).asFlow()
                    .onEach { handleEmailRegisterResponse(it) }
                    .catch { send(Result.failure(it)) }
                    .collect()
        }.first()
        try {
            // A failed registration is rethrown here, so login is skipped and the catch below
            // reports Error.
            response.getOrThrow()
            val loginResponse =
                    channelFlow<Result<LoginResponse>> {
                        // Login reuses the registration email and password, passing null for the
                        // other two fields.
                        LMHttpHelper.userLogin(LoginRequest(request.emailAddress, null, request.password, null))
                                .asFlow()
                                .onEach { emailRegisterLoginResultMapper(it) }
                                .catch { send(Result.failure(it)) }
                                .collect()
                    }.first().getOrThrow()
            scope.send(UIStatus.Loaded(loginResponse))
        } catch (e: Exception) {
            // Any failure, including a login stream that sends nothing so first() throws, becomes
            // Error; a null message becomes an empty string.
            scope.send(UIStatus.Error(e.message ?: ""))
        }
    }
}
