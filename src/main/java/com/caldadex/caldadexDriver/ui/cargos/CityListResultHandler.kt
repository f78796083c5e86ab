/*
 * Applies a city-list response to the view model once the request completes. Loading is switched
 * off first, then a successful CityResponse is posted to cityListResponseLiveData, and any error
 * or exception is reported through onError and passed on to UtilsMethod.
 */
package com.caldadex.caldadexDriver.ui.cargos

import android.content.Context

import com.caldadex.caldadexDriver.api.CityResponse
import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult

import kotlinx.coroutines.CoroutineScope

internal class CityListResultHandler(
    private val model: CargoViewModel,
    private val response: DefaultResult<BaseResponse<CityResponse>>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loading.value = false

        when (response) {
            is DefaultResult.Ok -> {
                model.cityListResponseLiveData.postValue(response.body.body)
            }
            is DefaultResult.Error -> {
                response.bodyError.messageList?.first()?.let(model::onError)

                // The HTTP status code and message go to checkError, together with the optional
                // server message reported above.
                UtilsMethod.checkError(response.response.code(), response.response.message(), context)
            }
            is DefaultResult.Exception -> {
                model.onError("${response.exception}")
                UtilsMethod.checkException(response.exception, context)
            }
        }
    }
}
