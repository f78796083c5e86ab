/*
 * Base class for fragments. Each gets a lazily created ViewModel, acts as a main-thread coroutine
 * scope and hides the keyboard on root-view touches. It also offers checks on the user's stored
 * state. The job is created in onCreate, cancelled in onDestroy and replaced in onResume if
 * cancelled. The login, profile, vehicle, verification and active checks each read Hawk entries
 * directly, so their results follow whatever was last stored.
 */
package com.caldadex.caldadexDriver.common

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.models.UserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<V : ViewModel>(var classType: Class<V>) : Fragment(), CoroutineScope,
        View.OnTouchListener {


    val viewModel: V by lazy {
        ViewModelProvider(this).get(classType)
    }

    // Hides the soft keyboard when the view is touched
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        v?.let {
            activity?.let { activity ->
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        // Returning false lets the touched view still handle the event normally.
        return false
    }

    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        job = Job()
        super.onCreate(savedInstanceState)
    }

    protected fun isUserLogin(): Boolean {
        // Logged in when the stored TOKEN string reads back as non-null.
        return Hawk.get<String?>("TOKEN") != null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (job.isCancelled) job = Job()

    }

    protected fun hasUserCompleteHisPersonalInfo(): Boolean {
        val user = Hawk.get<UserResponse>("USER_INFO")
        return !user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty() &&
                !user.nationalCode.isNullOrEmpty()
    }

    protected fun hasUserCompleteHisVehicleInfo(): Boolean {
        // Only the presence of VEHICLE_INFO is checked, not its contents.
        return Hawk.contains("VEHICLE_INFO")
    }

    protected fun isUserVerified(): Boolean {
        val user = Hawk.get<UserResponse>("USER_INFO")
        // isVerified is nullable, so null and any value other than 1 count as not verified.
        return user.isVerified != null && user.isVerified == 1
    }

    protected fun isUserActive(): Boolean {
        val user = Hawk.get<UserResponse>("USER_INFO")
        // Same rule as isUserVerified: only a stored isActive of exactly 1 counts as active.
        return user.isActive != null && user.isActive == 1
    }

}
