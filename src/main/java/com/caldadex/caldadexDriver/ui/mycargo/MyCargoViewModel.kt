/*
 * Lets a driver load their cargo list and a cargo's detail, and end or cancel a cargo, through the
 * injected repository. Each call launches on IO in viewModelScope with the shared exception
 * handler, sets loading, awaits a DefaultResult, then switches to Main to handle it. List and
 * detail results go to handler objects, which get this view model and the context and run as the
 * Main block. End and cancel results are handled inline. All four share the loading, errorMessage
 * and job state.
 */
package com.caldadex.caldadexDriver.ui.mycargo

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.models.CargoResponse
import com.caldadex.caldadexDriver.models.body.PageBody
import com.caldadex.caldadexDriver.ui.cargos.CargoRepository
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

class MyCargoViewModel @Inject constructor(private val cargoRepository: CargoRepository) :
    ViewModel() {
    /**
     * Each request overwrites this, so it holds only the most recently launched coroutine.
     */
    var job: Job? = null

    val getMyCargosResponseLiveData: MutableLiveData<CargoResponse> =
        MutableLiveData<CargoResponse>()

    val getCargosDetailResponseLiveData: MutableLiveData<Cargo> =
        MutableLiveData<Cargo>()

    val cancelCargoResponseLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val endCargoResponseLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /**
     * Added to every launch context and given this view model, so an exception thrown in any
     * request coroutine reaches it.
     */
    private val exceptionHandler =
        MyCargoViewModelExceptionHandler(CoroutineExceptionHandler, this)

    val loading = MutableLiveData<Boolean>()

    /**
     * Created on first access; wrapping messages in Event lets observers handle each message as a
     * separate occurrence.
     */
    val errorMessage by lazy {
        MutableLiveData<Event<String>>()
    }


    fun getMyCargos(page: Int, context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // postValue is used because this runs on an IO thread, where setting value directly is
            // not allowed.
            loading.postValue(true)
            val result = cargoRepository.getMyCargos(
                PageBody(page)
            ).awaitResult()
            // The result handler object is run as the block on Main, so it may touch LiveData and
            // the context directly.
            withContext(
                Dispatchers.Main,
                MyCargosResultHandler(this@MyCargoViewModel, result, context)
            )
        }
    }

    fun getCargosDetail(cargosID: Int, context: Context) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = cargoRepository.getCargosDetail(
                cargosID
            ).awaitResult()
            withContext(
                Dispatchers.Main,
                MyCargoDetailResultHandler(this@MyCargoViewModel, result, context)
            )
        }
    }

    fun endCargo(
        cargosID: Int,
        context: Context
    ) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = cargoRepository.endCargo(
                cargosID
            ).awaitResult()
            withContext(Dispatchers.Main) {

                // Set synchronously on Main, so the spinner stops before the posted result reaches
                // observers.
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        // The server's success flag is posted. Observers get true or false, not
                        // the whole body.
                        endCargoResponseLiveData.postValue(result.body.success)
                    }
                    is DefaultResult.Error -> {
                        // Only the first server message is shown. A null list skips onError,
                        // leaving checkError as the only reaction.
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(
                            result.response.code(),
                            result.response.message(),
                            context
                        )
                    }
                    is DefaultResult.Exception -> {
                        // The exception's toString becomes the user-visible message.
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }
        }
    }

    fun cancelCargo(
        cargosID: Int,
        context: Context
    ) {
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = cargoRepository.cancelCargo(
                cargosID
            ).awaitResult()
            withContext(Dispatchers.Main) {

                // Cleared on every outcome, including Ok, unlike onError which only clears it on
                // failures.
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        cancelCargoResponseLiveData.postValue(result.body.success)
                    }
                    is DefaultResult.Error -> {
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(
                            result.response.code(),
                            result.response.message(),
                            context
                        )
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
     * Uses postValue so it can be called from any thread. It clears loading alongside the message.
     */
    internal fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the last job. Earlier requests still end when viewModelScope itself is
        // cancelled on clear.
        job?.cancel()
    }
}
