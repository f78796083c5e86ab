/*
 * Wraps a network call's outcome: Ok holds the parsed body and the raw OkHttp response, Error
 * holds a parsed ErrorResponse with its HttpException and response, and Exception holds any other
 * throwable. ResponseResult groups Ok and Error, while ErrorResult groups Error and Exception.
 */
package com.caldadex.caldadexDriver.utils.network

import com.caldadex.caldadexDriver.api.response.ErrorResponse
import okhttp3.Response
import retrofit2.HttpException

sealed class DefaultResult<out T : Any> {
    class Ok<T : Any>(val body: T, override val response: Response) :
        DefaultResult<T>(), ResponseResult {
        override fun toString() = "DefaultResult.Ok{body=$body, response=$response}"
    }

    class Error<T : Any>(
        val bodyError: ErrorResponse,
        override val exception: HttpException,
        override val response: Response
    ) : DefaultResult<T>(), ErrorResult, ResponseResult {
        override fun toString() =
            "DefaultResult.Error{ body = $bodyError, response=$response, exception=$exception}"
    }

    /**
     * Typed as DefaultResult<Nothing> so it fits any DefaultResult<T>.
     */
    class Exception(override val exception: Throwable) : DefaultResult<Nothing>(), ErrorResult {
        override fun toString() = "Result.Exception{$exception}"
    }
}
