/*
 * Serves as a coroutine exception handler with a caller-supplied key, turning each uncaught
 * exception into a labelled error message on the view model.
 */
package com.caldadex.caldadexDriver.ui.mycargo

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class MyCargoViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: MyCargoViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.onError("Exception handled: ${exception.localizedMessage}")
    }
}
