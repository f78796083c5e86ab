/*
 * Turns any uncaught coroutine failure into an error message on the cargo view model through its
 * onError method.
 */
package com.caldadex.caldadexDriver.ui.cargos

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller supplies the key, normally CoroutineExceptionHandler.Key, under which coroutines look
 * up this handler.
 */
class CargoViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: CargoViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.onError("Exception handled: ${exception.localizedMessage}")
    }
}
