/*
 * Runs a phone-number login in three steps: request an OTP for a mobile number, submit the code,
 * then load the user profile. Each step awaits a repository call on the IO dispatcher, then
 * handles the result on Main. Results go to LiveData fields the UI observes. `loading` is switched
 * on before each request and `onError` reports failures. A successful OTP request stores the
 * server's expiry so `timerFlow` can count down from it.
 */
package com.caldadex.caldadexDriver.ui.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldadex.caldadexDriver.models.OtpRequestResponse
import com.caldadex.caldadexDriver.models.OtpSubmitResponse
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.body.MobileRequestBody
import com.caldadex.caldadexDriver.models.body.OtpCodeSubmitBody
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult
import com.caldadex.caldadexDriver.utils.network.awaitResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) :
    ViewModel() {
    val errorMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val otpRequestResponseLiveData = MutableLiveData<OtpRequestResponse>()
    val otpCodeSubmitResponseLiveData = MutableLiveData<OtpSubmitResponse>()
    val getProfileResponseLiveData = MutableLiveData<UserResponse>()
    /**
     * Added to the context of every launched request, so uncaught exceptions from those coroutines
     * are routed to this handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        LoginViewModelExceptionHandler(CoroutineExceptionHandler.Key, this)
    /**
     * Overwritten by each request, so it always refers to the most recently launched one.
     */
    var job: Job? = null
    val loading = MutableLiveData<Boolean>()
    /**
     * Starts at 120 and is replaced by `otpExpiresIn` after a successful OTP request; `timerFlow`
     * reads it when collection starts.
     */
    var otpExpiresInSecond = 120

    /**
     * Emits the remaining seconds once per second and never emits 0; with 120 it emits 120, 119,
     * …, 1 over about two minutes, then completes.
     */
    fun timerFlow(): Flow<Int> = flow {
        var time = otpExpiresInSecond // second
        while (time != 0) {
            emit(time)
            delay(1000)
            time--
        }
    }

    fun otpCodeRequest(mobile: String, context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val request = loginRepository.otpCodeRequest(MobileRequestBody(mobile))
            val result = request.awaitResult()
            // Setting `value` directly on a LiveData requires the main thread, hence the switch
            // before touching `loading`.
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        // A null body keeps the previous expiry, yet null is still posted to
                        // observers on the next line.
                        result.body.body?.let { otpExpiresInSecond = it.otpExpiresIn }
                        otpRequestResponseLiveData.postValue(result.body.body)
                    }
                    is DefaultResult.Error -> {
                        // Only the first server message is shown; a null list produces no error
                        // message at all.
                        result.bodyError.messageList?.first()?.let {
                            onError(it)
                        }
                    }
                    is DefaultResult.Exception -> {
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }
        }
    }


    fun otpCodeSubmit(code: String, mobile: String, context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val request =
                loginRepository.otpCodeSubmit(OtpCodeSubmitBody(mobile = mobile, otp = code))
            val result = request.awaitResult()
            // `OtpCodeSubmitResultHandler` is the suspending block run on Main; it receives this
            // model, the result and the context.
            withContext(
                Dispatchers.Main,
                OtpCodeSubmitResultHandler(this@LoginViewModel, result, context)
            )
        }
    }

    fun getProfileUser(context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val request = loginRepository.getProfileUser()
            val result = request.awaitResult()
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        getProfileResponseLiveData.postValue(result.body.body)
                    }
                    is DefaultResult.Error -> {
                        result.bodyError.messageList?.first()?.let {
                            onError(it)
                        }
                        // Unlike the OTP request path, an error here also passes the HTTP status
                        // code and message to `checkError`.
                        UtilsMethod.checkError(result.response.code(), result.response.message(), context)
                    }
                    is DefaultResult.Exception -> {
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }
        }
    }

    /**
     * Uses `postValue`, so it can be called from the main thread or a background thread.
     */
    internal fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the request held in `job`, meaning the last one assigned.
        job?.cancel()
    }

}
