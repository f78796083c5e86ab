package com.caldadex.caldadexDriver.viewmodel

/**
 * Wraps a value posted through LiveData so that it is handled once.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
