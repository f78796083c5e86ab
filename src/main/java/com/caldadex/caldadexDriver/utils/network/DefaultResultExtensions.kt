@file:JvmName("DefaultResultKt")

package com.caldadex.caldadexDriver.utils.network

/**
 * Returns the encapsulated value if this instance represents [success][DefaultResult.Ok] or `null`
 * if it is an [error][DefaultResult.Error] or contains an [exception][DefaultResult.Exception].
 */
fun <T : Any> DefaultResult<out T>.getOrNull(): T? = when (this) {
    is DefaultResult.Ok -> body
    is DefaultResult.Error -> null
    is DefaultResult.Exception -> null
}

/**
 * Returns the encapsulated value if this instance represents [success][DefaultResult.Ok] or the
 * [default] if it is an [error][DefaultResult.Error] or contains an [exception][DefaultResult.Exception].
 */
inline fun <T : Any> DefaultResult<out T>.getOrDefault(default: T): T =
    getOrNull() ?: default

/**
 * Returns the encapsulated value if this instance represents [success][DefaultResult.Ok], the error body
 * if it is an [error][DefaultResult.Error], or throws [throwable] (or the encapsulated exception when it is
 * `null`) if it is an [exception][DefaultResult.Exception].
 */
inline fun <T : Any> DefaultResult<out T>.getOrThrow(throwable: Throwable? = null): Any {
    // Returns Any rather than T because the Error branch gives bodyError, whose type is not tied
    // to T, so callers must check the type of the result. An explicit throwable takes precedence
    // over the stored exception.
    return when (this) {
        is DefaultResult.Ok -> body
        is DefaultResult.Error -> this.bodyError
        is DefaultResult.Exception -> throw throwable ?: this.exception
    }
}
