/*
 * Drives the cargo screens. Each public call starts a coroutine on the IO dispatcher, raises the
 * loading flag, awaits one repository request and then hands the result to the Main dispatcher,
 * where it becomes a LiveData update or an error. List, detail, accept, cancel and city results
 * each land in their own LiveData field, while loading and errorMessage are shared by every call.
 * The job field tracks the latest launch so onCleared can cancel it.
 */
package com.caldadex.caldadexDriver.ui.cargos

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldadex.caldadexDriver.api.CityResponse
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.models.CargoResponse
import com.caldadex.caldadexDriver.models.body.CargosFilterBody
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult
import com.caldadex.caldadexDriver.utils.network.awaitResult
import com.caldadex.caldadexDriver.viewmodel.Event

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CargoViewModel @Inject constructor(private val cargoRepository: CargoRepository) : ViewModel() {
    /**
     * Each message is wrapped in an Event; onError is the only writer in this class.
     */
    val errorMessage: MutableLiveData<Event<String>> by lazy(ErrorMessageInitializer)
    val getCargosListResponseLiveData: MutableLiveData<CargoResponse> = MutableLiveData<CargoResponse>()
    val getCargosDetailResponseLiveData: MutableLiveData<Cargo> = MutableLiveData<Cargo>()
    val acceptCargosResponseLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val cancelCargosResponseLiveData: MutableLiveData<Any> = MutableLiveData<Any>()
    val cityListResponseLiveData: MutableLiveData<CityResponse> = MutableLiveData<CityResponse>()



    /**
     * Holds only the most recent launch: each public call overwrites it, so this field no longer
     * refers to earlier jobs.
     */
    var job: Job? = null

    /**
     * Added to every launch context next to Dispatchers.IO, so an exception thrown inside any of
     * these coroutines goes to this handler instead of the default one.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CargoViewModelExceptionHandler(CoroutineExceptionHandler.Key, this)
    val loading: MutableLiveData<Boolean> = MutableLiveData()


    fun getPendingCargosList(cargoBody: CargosFilterBody, context: Context) {

        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // postValue is needed because this runs on an IO thread, and LiveData allows setting
            // value directly only on the main thread.
            loading.postValue(true)
            val action = cargoRepository.getCargosList(cargoBody)
            val response = action.awaitResult()

            // The handler object is passed as the block of withContext, so the response, this view
            // model and the context are processed on the main thread.
            withContext(
                Dispatchers.Main,
                PendingCargosListResultHandler(this@CargoViewModel, response, context)
            )

        }
    }

    fun getCargosDetail(cargosID: Int, context: Context) {

        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val action = cargoRepository.getCargosDetail(cargosID)
            val response = action.awaitResult()

            withContext(
                Dispatchers.Main,
                CargosDetailResultHandler(this@CargoViewModel, response, context)
            )

        }
    }

    fun acceptCargos(cargosID: Int, context: Context) {

        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val action = cargoRepository.acceptCargos(cargosID)
            val response = action.awaitResult()

            // Unlike the other calls, accept handles its result inline rather than through a
            // separate handler object.
            withContext(Dispatchers.Main) {
                // Direct assignment works here because this block runs on Main.
                loading.value = false
                when (response) {
                    is DefaultResult.Ok -> {
                        // Only the success flag of the response body is published.
                        acceptCargosResponseLiveData.postValue(response.body.success)
                    }

                    is DefaultResult.Error -> {
                        response.bodyError.let {
                            // When the error body carries a message list, its first entry is
                            // reported through onError.
                            it.messageList?.first()?.let { msg -> onError(msg) }
                        }
                        // The HTTP code and message also go to checkError with the context,
                        // whether or not a message was reported above.
                        response.response.let { resp ->
                            UtilsMethod.checkError(resp.code(), resp.message(), context)
                        }
                    }

                    is DefaultResult.Exception -> {
                        // The exception's toString text becomes the user message, and
                        // checkException then receives the exception itself.
                        onError(response.exception.toString())
                        UtilsMethod.checkException(response.exception, context)
                    }
                }
            }

        }
    }

    fun cancelCargos(cargosID: Int, context: Context) {

        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val action = cargoRepository.cancelCargos(cargosID)
            val response = action.awaitResult()

            withContext(
                Dispatchers.Main,
                CancelCargosResultHandler(this@CargoViewModel, response, context)
            )

        }
    }

    fun getCityList(page: Int, query: String, context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            // The repository takes the query first and the page second, the reverse of this
            // method's parameter order.
            val action = cargoRepository.getCityList(query, page)

            val response = action.awaitResult()

            withContext(
                Dispatchers.Main,
                CityListResultHandler(this@CargoViewModel, response, context)
            )

        }
    }


    /**
     * Both fields use postValue, so this can be called from any thread; besides publishing the
     * message, it clears loading.
     */
    internal fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the job stored last; viewModelScope itself is cancelled when the ViewModel
        // is cleared.
        job?.cancel()
    }

}
