/*
 * Base class for dialog fragments. Each gets a lazily created ViewModel, acts as a main-thread
 * coroutine scope and hides the keyboard when its root view is touched. The job behind
 * coroutineContext is created in onCreate and cancelled in onStop and onDestroy. It is replaced in
 * onResume if cancelled, so work launched while visible stops when the dialog stops, and launches
 * after resuming use a fresh job.
 */
package com.caldadex.caldadexDriver.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseDialogFragment<V : ViewModel>(var classType: Class<V>) : DialogFragment(), CoroutineScope,
        View.OnTouchListener {

    protected val viewModel: V by lazy {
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
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        return false
    }

    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    override fun onCreate(savedInstanceState: Bundle?) {
        job = Job()
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the fragment itself on the root view is what routes touches to onTouch.
        view.setOnTouchListener(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        job.cancel()

    }

    override fun onStop() {
        super.onStop()
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Launching on a cancelled job would cancel each new coroutine at once, so it is swapped
        // for a new job here.
        if (job.isCancelled) job = Job()

    }

    data class SimpleProgram(val id: String, val description: String, val metadata: String)

}
