/*
 * Handles the result of a cargo-detail request inside a coroutine. It clears the loading flag
 * first, then posts a successful Cargo to getCargosDetailResponseLiveData, or reports a server
 * error or an exception through onError and UtilsMethod.
 */
package com.caldadex.caldadexDriver.ui.cargos

import android.content.Context
import android.util.Log

import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult

import kotlinx.coroutines.CoroutineScope

internal class CargosDetailResultHandler(
    private val model: CargoViewModel,
    private val response: DefaultResult<BaseResponse<Cargo>>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Assigning value directly requires the main thread, whereas postValue below works from
        // any thread.
        model.loading.value = false

        when (response) {
            is DefaultResult.Ok -> {
                Log.i("cargoDebug", "here")

                with(model) {
                    getCargosDetailResponseLiveData.postValue(response.body.body)
                }
            }
            is DefaultResult.Error -> {
                Log.i("cargoDebug", "her3")

                // Only the first server message reaches onError. A null list skips the call, and
                // first() needs the list to hold at least one item.
                response.bodyError.messageList?.first()?.let(model::onError)

                UtilsMethod.checkError(response.response.code(), response.response.message(), context)
            }
            is DefaultResult.Exception -> {
                Log.i("cargoDebug", "h3r3")

                // The exception's string form is shown to the user before checkException receives
                // the exception itself.
                model.onError("${response.exception}")
                UtilsMethod.checkException(response.exception, context)
            }
        }
    }
}
