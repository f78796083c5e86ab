/*
 * Base class for activities. Each activity gets a lazily created ViewModel of the given class and
 * acts as a main-thread coroutine scope. That scope is tied to a job created in onCreate and
 * cancelled in onDestroy. Login and profile checks read Hawk storage.
 */
package com.caldadex.caldadexDriver.common

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.models.UserResponse
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity<V : ViewModel>(open var classType: Class<V>) : FragmentActivity(), CoroutineScope {

    abstract fun handleErrorResponse()
    private lateinit var job: Job

    protected val viewModel: V by lazy {
        ViewModelProvider(this).get(classType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The job must exist before anything reads coroutineContext, because reading an
        // uninitialised lateinit job throws.
        job = Job()
        super.onCreate(savedInstanceState)
        handleErrorResponse()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    protected fun isUserLogin(): Boolean {
        // Logged in means only that a TOKEN entry exists in Hawk; its value is not checked.
        return Hawk.contains("TOKEN")
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    protected fun hasUserCompleteHisPersonalInfo(): Boolean {
        val user = Hawk.get<UserResponse>("USER_INFO")
        // True only when first name, last name and national code are all neither null nor empty.
        return !user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty() && !user.nationalCode.isNullOrEmpty()
    }

    /**
     * Each read combines Main with the current job, so every launched coroutine is cancelled
     * together in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
