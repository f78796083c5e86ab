package com.caldadex.caldadexDriver

import android.app.Application
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.viewpump.ViewPump
import javax.inject.Inject

/**
 * ─────────────────────────────────────────────
 * CaldadexApplication
 *
 * Hilt Android entry point for the Caldadex Driver app.
 *
 * Responsibilities:
 * ✔ Initialize Hawk local storage
 * ✔ Initialize ViewPump with the injected configuration
 * ✔ Enable Hilt dependency injection for the app
 * ─────────────────────────────────────────────
 */
@HiltAndroidApp
class CaldadexApplication : Hilt_CaldadexApplication() {

    /**
     * ViewPump configuration injected by Hilt.
     */
    @Inject
    lateinit var mCalligraphyConfig: ViewPump

    override fun onCreate() {
        super.onCreate()

        // Initialize local storage library
        Hawk.init(this).build()

        // Apply the global ViewPump configuration
        ViewPump.init(mCalligraphyConfig)
    }
}
