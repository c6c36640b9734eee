/*
 * Turns one-off account requests from the UI (login, SMS and email registration, verification
 * codes, password reset and change, feedback) into streams of UIStatus. Each request type has its
 * own private rendezvous Channel. A send method launches in viewModelScope and suspends until the
 * matching channelFlow, which runs only while something collects it, receives the value and hands
 * it to its handler. Because onEach waits for the handler, requests of one kind are handled one at
 * a time in arrival order. Each value goes to a single collector, so two collectors of the same
 * flow split the requests between them.
 */
package com.zaltalor.label.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltalor.label.main.bean.ChangePasswordRequest
import com.zaltalor.label.main.bean.EmailRegisterRequest
import com.zaltalor.label.main.bean.FeedbackRequest
import com.zaltalor.label.main.bean.ForgetMailPassword
import com.zaltalor.label.main.bean.ForgetPhonePassword
import com.zaltalor.label.main.bean.LoginRequest
import com.zaltalor.label.main.bean.MailCaptchaRequest
import com.zaltalor.label.main.bean.SmsCodeRequest
import com.zaltalor.label.main.bean.SmsRegisterRequest
import com.zaltalor.label.main.bean.SuggestionBean
import com.zaltalor.label.common.http.LMHttpHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserViewModel : ViewModel() {
    /**
     * Unbuffered, so the coroutine launched by sendLogin stays suspended until loginFlow is
     * collected; if the view model is cleared first, that launch is cancelled and the request is
     * dropped.
     */
    private val _loginRequest = Channel<LoginRequest>()
    /**
     * Cold: each collection starts its own receive loop, which ends only when that collector
     * cancels.
     */
    val loginFlow = channelFlow<UIStatus> {
        _loginRequest.receiveAsFlow()
            .onEach {
                handleLoginRequest(it)
            }
            .collect()
    }


    private val _phoneRegisterRequest = Channel<SmsRegisterRequest>()
    val phoneRegisterFlow = channelFlow<UIStatus> {
        _phoneRegisterRequest.receiveAsFlow()
            .onEach {
                    // Inside onEach, this refers to the channelFlow's ProducerScope, so here the
                    // scope is handed to the handler explicitly.
                    handlePhoneRegister(this, it)
            }
            .collect()
    }


    private val _phoneRegisterAndLoginRequest = Channel<SmsRegisterRequest>()
    val phoneRegisterLoginFlow = channelFlow<UIStatus> {
        _phoneRegisterAndLoginRequest.receiveAsFlow()
            .onEach {
                 smsRegisterLogin(it)
            }
            .collect()
    }


    private val _emailRegisterRequest = Channel<EmailRegisterRequest>()
    val emailRegisterFlow = channelFlow<UIStatus> {
        _emailRegisterRequest.receiveAsFlow()
            .onEach {
                        emailRegisterFlowLambda(it)
            }
            .collect()
    }


    private val _emailRegisterLoginRequest = Channel<EmailRegisterRequest>()
    val emailRegisterLoginFlow = channelFlow<UIStatus> {
        _emailRegisterLoginRequest.receiveAsFlow()
            .onEach {
                // Builds a new EmailRegisterLoginAction for every request, bound to this flow's
                // producer scope, then invokes it with the request.
                EmailRegisterLoginAction(this)(it)

            }
            .collect()
    }



    private val _smsCodeRequest = Channel<SmsCodeRequest>()
    val smsCodeFlow = channelFlow<UIStatus> {
        _smsCodeRequest.receiveAsFlow()
            .onEach {
                  sendSmsCodeStatus(it)
            }
            .collect()
    }




    private val _mailCaptchaRequest = Channel<MailCaptchaRequest>()
    val mailCaptchaFlow = channelFlow<UIStatus> {
        _mailCaptchaRequest.receiveAsFlow()
            .onEach {
                handleMailCaptchaRequest(it)

            }
            .collect()
    }


    private val _forgetMailPasswordRequest = Channel<ForgetMailPassword>()
    val forgetMailPasswordFlow = channelFlow<UIStatus> {
        _forgetMailPasswordRequest   .receiveAsFlow()
            .onEach {
               handleForgetMailPassword(it)
            }
            .collect()
    }


    private val _forgetPhonePasswordRequest = Channel<ForgetPhonePassword>()
    val forgetPhonePasswordFlow = channelFlow<UIStatus> {
        _forgetPhonePasswordRequest   .receiveAsFlow()
            .onEach {
                collectForgetPhonePassword(it)
            }
            .collect()
    }

    private val _changePasswordRequest = Channel<ChangePasswordRequest>()
    val changePasswordFlow = channelFlow<UIStatus> {
        _changePasswordRequest.receiveAsFlow()
            .onEach {
                collectChangePassword(it)
            }
            .collect()
    }


    /**
     * Internal so other code in the module can send into it; as with the request channels, a send
     * waits for a collector of uploadCache and each string reaches only one collector.
     */
    internal val _uploadCache = Channel<String>()
    val uploadCache: Flow<String> = _uploadCache.receiveAsFlow()


    private val _feedbackRequest = Channel<FeedbackRequest>()
    val feedbackFlow = channelFlow<UIStatus> {
        // debounce passes only the last request of a burst: sends at 0 ms and 150 ms yield only
        // the second, handled 200 ms after it arrives.
        _feedbackRequest.receiveAsFlow().debounce(200)
            .onEach {
               // Receives the view model itself rather than the producer scope.
               handleFeedbackRequest(it, this@UserViewModel)

            }
            .collect()
    }


    /**
     * Returns at once; the outcome arrives on changePasswordFlow, not through this call.
     */
    fun sendChangePassword(request: ChangePasswordRequest) {
        viewModelScope.launch {
            _changePasswordRequest.send(request)
        }
    }


    fun sendForgetMailPassword(request: ForgetMailPassword) {
        viewModelScope.launch {
            _forgetMailPasswordRequest.send(request)
        }
    }

    fun sendForgetPhonePassword(request: ForgetPhonePassword) {
        viewModelScope.launch {
            _forgetPhonePasswordRequest.send(request)
        }
    }


    fun sendMailRegister(request: EmailRegisterRequest) {
        viewModelScope.launch {
            _emailRegisterRequest.send(request)
        }
    }

    /**
     * A request sent here waits out the 200 ms debounce and can be superseded by a later one,
     * whereas submitFeedback suspends the caller until its own request completes.
     */
    fun sendFeedbackRequest(request: FeedbackRequest) {
        viewModelScope.launch {
            _feedbackRequest.send(request)
        }
    }

    /**
     * Sends the suggestion with the uploaded picture paths; a refused or failed request throws.
     */
    suspend fun submitFeedback(request: FeedbackRequest, paths: String) {
        // type and userId are set to null explicitly, whatever SuggestionBean's defaults are.
        val bean = SuggestionBean().apply {
            telephone = request.telephone
            content = request.content
            picturePaths = paths
            type = null
            userId = null
        }
        // first keeps only the first emission and cancels the rest of the request flow; if that
        // flow completes without emitting, first throws NoSuchElementException.
        LMHttpHelper.feedback(bean).asRequestResult().first().getOrThrow()
    }


    fun sendLogin(loginData: LoginRequest) {
        viewModelScope.launch {
            _loginRequest.send(loginData)
        }
    }



    fun sendSmsRegister(register: SmsRegisterRequest) {
        viewModelScope.launch {
            _phoneRegisterRequest.send(register)
        }
    }

    fun sendSmsCodeRequest(request: SmsCodeRequest) {
        viewModelScope.launch {
            _smsCodeRequest.send(request)
        }
    }

    fun sendMailCaptchaRequest(request: MailCaptchaRequest) {
        viewModelScope.launch {
            _mailCaptchaRequest.send(request)
        }
    }


    /**
     * Overloads pick the channel by the static request type: an SmsRegisterRequest goes to
     * phoneRegisterLoginFlow.
     */
    fun sendRegisterAndLogin(request: SmsRegisterRequest) {
        viewModelScope.launch {
            _phoneRegisterAndLoginRequest.send(request)
        }
    }

    /**
     * An EmailRegisterRequest goes to emailRegisterLoginFlow, whose action object is created per
     * request.
     */
    fun sendRegisterAndLogin(request: EmailRegisterRequest) {
        viewModelScope.launch {
            _emailRegisterLoginRequest.send(request)
        }
    }

}
