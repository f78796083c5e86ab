/*
 * Sends the app to the login screen with the old task cleared.
 */
package com.caldadex.caldadexDriver.utils

import android.content.Context
import android.content.Intent
import com.caldadex.caldadexDriver.ui.login.LoginActivity

object TransferMethods {

    fun goToLoginActivity(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK takes effect only with NEW_TASK; together they drop the earlier activities so
        // Back cannot return to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
