/*
 * Gives the home screen an injected AppService, though it declares no methods of its own.
 */
package com.caldadex.caldadexDriver.ui.home

import com.caldadex.caldadexDriver.api.AppService

import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val appService: AppService
)
