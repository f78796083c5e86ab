/*
 * Runs the driver-profile network calls (fetch profile, update profile and log out) and exposes
 * their outcomes to the UI through LiveData. Each request method launches a coroutine on
 * Dispatchers.IO, sets loading to true, awaits the repository call and switches to the main thread
 * to handle one of three DefaultResult cases. On success it posts the payload to that call's own
 * LiveData. An error response posts its first server message and passes the HTTP code to
 * UtilsMethod.checkError, and a thrown exception is reported and passed to
 * UtilsMethod.checkException. All three calls share the loading and errorMessage LiveData and the
 * single job field.
 */
package com.caldadex.caldadexDriver.ui.profile

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.body.MobileRequestBody
import com.caldadex.caldadexDriver.models.body.UpdateProfileBody
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult
import com.caldadex.caldadexDriver.utils.network.awaitResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {
    /**
     * Holds only the most recently launched request, because each request method overwrites it, so
     * onCleared cancels that last one.
     */
    var job: Job? = null
    /**
     * Created on first access; onError and the exception handler post into it from any thread.
     */
    val errorMessage: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val getProfileResponseLiveData = MutableLiveData<UserResponse>()
    val updateProfileResponseLiveData = MutableLiveData<Boolean>()
    val logOutUserResponseLiveData = MutableLiveData<Any>()
    /**
     * Catches throwables that escape a request coroutine, so the failure becomes an error message
     * and loading is cleared.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()


    /**
     * Sends the mobile number wrapped in MobileRequestBody; context is used only by the
     * UtilsMethod error checks.
     */
    fun logoutUser(mobile:String,context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Uses postValue because the coroutine runs on an IO thread, where assigning value
            // directly is not allowed.
            loading.postValue(true)

            when (val result = profileRepository.logoutUser(MobileRequestBody(mobile)).awaitResult()) {
                is DefaultResult.Ok -> {

                    // Switching to Main lets loading be set synchronously through value, so it
                    // turns false before the posted result is delivered.
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        logOutUserResponseLiveData.postValue(result.body.body)
                    }

                }
                is DefaultResult.Error -> {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        // Only the first server message is shown; when messageList is null,
                        // nothing is posted to errorMessage here.
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(result.response.code(),result.response.message(), context)

                    }
                }

                is DefaultResult.Exception -> {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        // The exception's toString, which includes its class name, becomes the
                        // displayed message.
                        result.exception.toString().let { onError(it) }
                        UtilsMethod.checkException(result.exception, context)
                    }

                }


            }

        }
    }

    fun getProfileUser(context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)

            when (val result = profileRepository.getProfileUser().awaitResult()) {
                is DefaultResult.Ok -> {

                    withContext(Dispatchers.Main) {
                        loading.value = false
                        // Posts the inner body of the wrapped response, not the wrapper itself.
                        getProfileResponseLiveData.postValue(result.body.body)
                    }

                }
                is DefaultResult.Error -> {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(result.response.code(),result.response.message(), context)

                    }
                }

                is DefaultResult.Exception -> {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        result.exception.toString().let { onError(it) }
                        UtilsMethod.checkException(result.exception, context)
                    }

                }

            }

        }
    }

    fun updateUserProfile(body: UpdateProfileBody, context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)

            when (val result = profileRepository.updateProfile(body).awaitResult()) {
                is DefaultResult.Ok -> {

                    withContext(Dispatchers.Main) {
                        loading.value = false
                        // Only the success flag of the response reaches the UI.
                        updateProfileResponseLiveData.postValue(result.body.success)
                    }

                }
                is DefaultResult.Error -> {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        // Logs the number of server messages, or "null" when the list is absent.
                        Log.i("here", result.bodyError.messageList?.size.toString())
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(result.response.code(),result.response.message(), context)

                    }
                }

                is DefaultResult.Exception -> {
                    withContext(Dispatchers.Main) {
                        loading.value = false
                        result.exception.toString().let { onError(it) }
                        UtilsMethod.checkException(result.exception, context)
                    }

                }

            }

        }
    }

    /**
     * Uses postValue so it works both from the main thread and from the exception handler's
     * background thread.
     */
    fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is also cancelled when the ViewModel is cleared, so this cancels the
        // stored job a second time.
        job?.cancel()
    }
}
