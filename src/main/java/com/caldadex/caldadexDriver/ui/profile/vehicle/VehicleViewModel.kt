/*
 * Fetches the driver's vehicle and the vehicle types, and sends vehicle updates, through the
 * injected repository, publishing results to LiveData for the screen to observe. Each call
 * launches a coroutine on the IO dispatcher, awaits the repository call as a DefaultResult, then
 * switches to the main thread to route the outcome. Successful payloads go to the matching
 * response LiveData. Server errors and exceptions go through onError and to UtilsMethod with the
 * caller's Context.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldadex.caldadexDriver.models.Vehicle
import com.caldadex.caldadexDriver.models.VehicleType
import com.caldadex.caldadexDriver.models.body.VehicleRequestBody
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult
import com.caldadex.caldadexDriver.utils.network.awaitResult
import com.caldadex.caldadexDriver.viewmodel.Event
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VehicleViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : ViewModel() {
    /**
     * Holds only the most recently launched request, since each public call overwrites it, so
     * onCleared cancels just that one.
     */
    var job: Job? = null
    /**
     * Wrapped in Event so an observer can consume each message once.
     */
    val errorMessage by lazy { MutableLiveData<Event<String>>() }
    val getVehicleTypeResponseLiveData = MutableLiveData<List<VehicleType>?>()
    val updateVehicleResponseLiveData = MutableLiveData<Boolean>()
    val getUserVehicleResponseLiveData = MutableLiveData<Vehicle>()
    /**
     * Catches throwables that escape a launched coroutine, so they surface as an error message and
     * reset loading.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    val loading = MutableLiveData<Boolean>()

    fun getMyVehicle(context: Context) {
        // exceptionHandler is added so failures outside awaitResult still reach onError.
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = vehicleRepository.getMyVehicle().awaitResult()
            withContext(Dispatchers.Main) {
                // Assigning value directly requires the main thread, which the withContext switch
                // guarantees.
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        getUserVehicleResponseLiveData.postValue(result.body.body)
                    }
                    is DefaultResult.Error -> {
                        // Shows only the first server message when a list is present. The HTTP
                        // code and message are still passed on.
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(result.response.code(), result.response.message(),context)
                    }
                    is DefaultResult.Exception -> {
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception,context)
                    }

                }
            }
        }
    }

    /**
     * Same flow as getMyVehicle, but publishes the nested vehicleList, which may be null.
     */
    fun getVehicleTypes(context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = vehicleRepository.getVehicleTypes().awaitResult()
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        getVehicleTypeResponseLiveData.postValue(result.body.body?.vehicleList)
                    }
                    is DefaultResult.Error -> {
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(result.response.code(), result.response.message(),context)
                    }
                    is DefaultResult.Exception -> {
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception,context)
                    }

                }
            }
        }
    }

    fun updateVehicle(body: VehicleRequestBody, context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = vehicleRepository.updateVehicle(body).awaitResult()
            // Result handling is left to an UpdateVehicleResultHandler built from this view model,
            // the result and the Context, combined with the main dispatcher.
            withContext(
                Dispatchers.Main,
                UpdateVehicleResultHandler(this@VehicleViewModel, result, context)
            )
        }
    }

    /**
     * Uses postValue for both values so it can be called from any thread, including the exception
     * handler.
     */
    internal fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)

    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
