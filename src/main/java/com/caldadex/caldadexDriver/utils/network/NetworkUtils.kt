/*
 * Turns Retrofit's callback API into a suspend call: awaitResult enqueues the request, suspends,
 * and resumes with a DefaultResult when Retrofit reports back. A 2xx response with a body becomes
 * Ok, and a non-2xx response whose error body parses as ErrorResponse becomes Error with an
 * HttpException. A missing body, a null parse or a transport failure becomes Exception. Cancelling
 * the coroutine cancels the Call.
 */
@file:JvmName("NetworkUtilsKt")

package com.caldadex.caldadexDriver.utils.network

import com.caldadex.caldadexDriver.api.response.ErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun <T : Any> Call<T>.awaitResult(): DefaultResult<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val result = try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        DefaultResult.Exception(NullPointerException("Response body is null"))
                    } else {
                        DefaultResult.Ok(body, response.raw())
                    }
                } else {
                    // string() reads the whole error body; if parsing yields null, the outcome is
                    // reported as Exception rather than Error.
                    val errorBody = response.errorBody()?.string()
                    val bodyError = GsonUtils.fromJson(errorBody, ErrorResponse::class.java)
                    if (bodyError == null) {
                        DefaultResult.Exception(NullPointerException("Response body is null"))
                    } else {
                        DefaultResult.Error(bodyError, HttpException(response), response.raw())
                    }
                }
            } catch (t: Throwable) {
                // Anything thrown while reading or parsing makes the caller's await throw instead
                // of returning a DefaultResult; the return stops a second resume.
                continuation.resumeWithException(t)
                return
            }

            continuation.resume(result)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // A failure caused by the cancel() above arrives after the continuation has already
            // ended, so it is ignored.
            if (continuation.isCancelled) return
            continuation.resume(DefaultResult.Exception(t))
        }
    })
}
