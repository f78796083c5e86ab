/*
 * Shows a bottom sheet asking the user to confirm cancelling a cargo. Accept calls the listener's
 * callback and then dismisses; close only dismisses. The view binding exists only between
 * onCreateView and onDestroyView, and every click handler is set up in onViewCreated within that
 * window.
 */
package com.caldadex.caldadexDriver.ui.mycargo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldadex.caldadexDriver.databinding.BottomSheetCancelCargoBinding

class CancelCargoBottomSheetDialog(val listener: EventListener? = null) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetCancelCargoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCancelCargoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // made again by the system, the sheet has no listener: it closes
        val listener = listener ?: return dismiss()
        binding.apply {
            btnAccept.setOnClickListener {
                listener.onCancelCargoClickListener()
                // The sheet closes right after the callback returns, so it does not wait for the
                // outcome of the cancel request.
                this@CancelCargoBottomSheetDialog.dismiss()
            }
            btnClose.setOnClickListener {
                this@CancelCargoBottomSheetDialog.dismiss()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding destroyed views while the
        // fragment instance itself lives on.
        _binding = null
    }



    interface EventListener {
        fun onCancelCargoClickListener()
    }

}
