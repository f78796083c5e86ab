/*
 * Supplies a new, empty MutableLiveData for Event<String> error messages on each invoke call.
 */
package com.caldadex.caldadexDriver.ui.cargos

import androidx.lifecycle.MutableLiveData

import com.caldadex.caldadexDriver.viewmodel.Event

internal object ErrorMessageInitializer : () -> MutableLiveData<Event<String>> {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
