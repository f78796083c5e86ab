/*
 * A coroutine exception handler that sends any uncaught exception to the login view model's
 * onError, prefixed with its localized message. The caller supplies the CoroutineExceptionHandler
 * key.
 */
package com.caldadex.caldadexDriver.ui.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LoginViewModelExceptionHandler constructor(
    key: CoroutineExceptionHandler.Key,
    val model:LoginViewModel
):AbstractCoroutineContextElement(key),CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.onError("Exception handled: ${exception.localizedMessage}")
    }

}
