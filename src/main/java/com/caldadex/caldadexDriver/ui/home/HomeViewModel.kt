/*
 * Home view model that reports failures through LiveData. Any exception reaching the coroutine
 * handler is wrapped in an Event and posted with loading set to false. A job stored in the public
 * job field is cancelled when the view model is cleared.
 */
package com.caldadex.caldadexDriver.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.caldadex.caldadexDriver.viewmodel.Event

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : ViewModel() {

    var job: Job? = null

    val errorMessage: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    /**
     * postValue is used so this can run on background coroutine threads.
     */
    private fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
