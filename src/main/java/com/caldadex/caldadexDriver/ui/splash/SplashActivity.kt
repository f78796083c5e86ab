/*
 * Shows the splash layout, clears the stored filter entry and starts a vehicle-type fetch, then
 * after two seconds opens login or requests the user profile. The profile observer is registered
 * before that request, so a non-null response saves the user and vehicle in Hawk and then opens
 * the main screen. View-model errors appear as toasts.
 */
package com.caldadex.caldadexDriver.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.R
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.login.LoginActivity
import com.caldadex.caldadexDriver.utils.UtilsMethod

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel>(SplashViewModel::class.java) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Hawk.delete("FILTER_DATA")

        handleProfileResponse()
        viewModel.getVehicleTypes(this)
        // The two-second delay keeps the splash visible before either branch runs.
        Handler().postDelayed({
                if (!isUserLogin()) {
                    goToLoginActivity()
                } else {
                        /**
                         * get profile info
                         */
                        viewModel.getProfileUser(this)
                }
        }, 2000)
    }


    private fun handleProfileResponse() {
        // A null response is ignored, so the splash stays open until a non-null profile arrives.
        viewModel.getProfileResponseLiveData.observe(this) { response ->
            if (response != null) {
                Hawk.put("USER_INFO", response)
                Hawk.put("VEHICLE_INFO", response.vehicle)
                goToMainActivity()
            }
        }
    }

    private fun goToLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        // Calling finish removes the splash from the back stack, so pressing Back does not return
        // to it.
        finish()
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun handleErrorResponse() {
        viewModel.errorMessage.observe(this) { errorMessage ->
            UtilsMethod.makeToast(
                this,
                errorMessage,
            )
        }
    }
}
