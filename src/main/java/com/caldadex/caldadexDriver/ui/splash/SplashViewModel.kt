/*
 * Fetches the signed-in user's profile and the vehicle type list for the splash screen, and
 * reports results through LiveData fields. Each fetch is launched on the IO dispatcher, awaits a
 * repository call through awaitResult, then switches to Main to clear loading and branch on the
 * DefaultResult variant. A successful profile is posted to getProfileResponseLiveData, while
 * successful vehicle types are written to Hawk storage. Failures go through onError, and the
 * shared UtilsMethod helpers are also given the context.
 */
package com.caldadex.caldadexDriver.ui.splash

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult
import com.caldadex.caldadexDriver.utils.network.awaitResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel @Inject constructor(
    private val splashRepository: SplashRepository
) : ViewModel() {
    /**
     * Each fetch overwrites this field, so it holds only the latest launch, and onCleared cancels
     * only that one. Earlier launches still end when viewModelScope is cancelled.
     */
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val getProfileResponseLiveData = MutableLiveData<UserResponse>()
    val getVehicleTypeResponseLiveData = MutableLiveData<List<String>>()

    /**
     * Catches any throwable not handled inside a launched coroutine and reports it through
     * onError, which also turns loading off.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError("Exception handled: ${exception.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    fun getProfileUser(context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = splashRepository.getProfileUser().awaitResult()
            // The switch to Main is needed because setting loading.value directly is only allowed
            // on the main thread. postValue, used elsewhere, queues the update instead.
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        getProfileResponseLiveData.postValue(result.body.body)
                    }
                    is DefaultResult.Error -> {
                        // Only the first server message reaches errorMessage; if messageList is
                        // null, nothing is posted for this error.
                        result.bodyError.messageList?.first()?.let {
                            onError(it)
                        }
                        Log.i("splash_debug", "onError profile")
                        // Passes the HTTP status code, the reason text and the context so the
                        // shared helper can react to the status.
                        UtilsMethod.checkError(
                            result.response.code(),
                            result.response.message(),
                            context
                        )
                    }
                    is DefaultResult.Exception -> {
                        onError(result.exception.toString())
                        Log.i("splash_debug", "onExtpton profile")
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }
        }
    }


    fun getVehicleTypes(context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = splashRepository.getVehicleTypes().awaitResult()
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok-> {
                        // On success the list is stored under this key rather than posted to
                        // getVehicleTypeResponseLiveData. A null body stores null.
                        Hawk.put("VEHICLE_LIST", result.body.body?.vehicleList )
                    }
                    is DefaultResult.Error-> {
                        Log.i("splash_debug", "onerror vehicle")
                        result.bodyError.messageList?.first()?.let {
                            onError(it)
                        }
                    }
                    is DefaultResult.Exception -> {
                        Log.i("splash_debug", "onExtpton vehicle")
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }
        }
    }

    /**
     * Uses postValue so it works both from the exception handler's thread and from Main.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
