/*
 * Applies the outcome of a cargo detail request to MyCargoViewModel. As a suspend function taking
 * a CoroutineScope, it can run as a coroutine block. It clears the loading flag, then posts the
 * cargo on success or reports the failure both to the view model and to UtilsMethod.
 */
package com.caldadex.caldadexDriver.ui.mycargo

import android.content.Context

import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult

import kotlinx.coroutines.CoroutineScope

internal class MyCargoDetailResultHandler(
    private val viewModel: MyCargoViewModel,
    private val response: DefaultResult<BaseResponse<Cargo>>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared before branching, so loading ends on success, server error and exception alike.
        viewModel.loading.value = false
        when (response) {
            is DefaultResult.Ok -> {
                viewModel.getCargosDetailResponseLiveData.postValue(response.body.body)
            }

            is DefaultResult.Error -> {
                // Only the first server message reaches onError, and a null list skips it; the
                // HTTP code check below runs either way.
                response.bodyError.messageList?.first()?.let {
                    viewModel.onError(it)
                }
                UtilsMethod.checkError(response.response.code(), response.response.message(), context)
            }

            is DefaultResult.Exception -> {
                viewModel.onError(response.exception.toString())
                UtilsMethod.checkException(response.exception, context = context)
            }
        }
    }
}
