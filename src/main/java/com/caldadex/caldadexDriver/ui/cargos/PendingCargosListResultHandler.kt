/*
 * Applies the result of a cargo list request, run as a suspend function with a coroutine scope. It
 * clears the view model's loading flag and then branches on the result kind: success, server error
 * or thrown exception.
 */
package com.caldadex.caldadexDriver.ui.cargos

import android.content.Context

import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.models.CargoResponse
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult

import kotlinx.coroutines.CoroutineScope

internal class PendingCargosListResultHandler(
    private val model: CargoViewModel,
    private val response: DefaultResult<BaseResponse<CargoResponse>>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is cleared before branching, so every outcome, failures included, ends the
        // progress state.
        model.loading.value = false

        when (response) {
            is DefaultResult.Ok -> {
                with(model) {
                    // Only the inner body of the wrapped response is published to the list
                    // observers.
                    getCargosListResponseLiveData.postValue(response.body.body)
                }
            }
            is DefaultResult.Error -> {
                // Only the first server message is reported, and a null list skips it, but the
                // status code check below still runs.
                response.bodyError.messageList?.first()?.let(model::onError)

                UtilsMethod.checkError(response.response.code(), response.response.message(), context)
            }
            is DefaultResult.Exception -> {
                model.onError("${response.exception}")
                UtilsMethod.checkException(response.exception, context)
            }
        }
    }
}
