/*
 * Applies the result of an OTP code submission to the login view model. It first clears the
 * loading flag, then posts the body on success or reports an error message otherwise.
 */
package com.caldadex.caldadexDriver.ui.login

import android.content.Context
import com.caldadex.caldadexDriver.api.response.BaseResponse
import com.caldadex.caldadexDriver.models.OtpSubmitResponse
import com.caldadex.caldadexDriver.utils.UtilsMethod
import com.caldadex.caldadexDriver.utils.network.DefaultResult
import kotlinx.coroutines.CoroutineScope

internal class OtpCodeSubmitResultHandler(
    private val model: LoginViewModel,
    private val response: DefaultResult<BaseResponse<OtpSubmitResponse>>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loading.value = false
        // For an error response, only the first server message is reported; a null message list
        // reports nothing.
        when (response) {
            is DefaultResult.Ok -> model.otpCodeSubmitResponseLiveData.postValue(response.body.body)
            is DefaultResult.Error -> response.bodyError.messageList?.first()?.let { message ->
                model.onError(
                    message
                )
            }
            is DefaultResult.Exception -> {
                // An exception is shown as its string form and then also passed, with the context,
                // to the shared exception check.
                model.onError("${response.exception}")
                UtilsMethod.checkException(response.exception, context)
            }
        }
    }
}
