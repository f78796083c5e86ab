/*
 * Shows a bottom sheet that prompts the user to complete their profile. Its button calls the
 * constructor's listener and closes the sheet, and the close button only dismisses it. Before
 * wiring the buttons, onViewCreated sets a drawable resource as the window background and makes
 * the sheet container transparent. The binding exists only between onCreateView and onDestroyView.
 */
package com.caldadex.caldadexDriver.ui.cargos.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldadex.caldadexDriver.R
import com.caldadex.caldadexDriver.databinding.BottomSheetCompleteProfileBinding

class CompleteProfileBottomSheetDialog(
    val listener: EventListener? = null
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetCompleteProfileBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCompleteProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // made again by the system, the sheet has no listener: it closes
        val listener = listener ?: return dismiss()

        // The container's tint and color are cleared so that the sheet's own background does not
        // cover the drawable resource set on the window.
        this.dialog?.window?.setBackgroundDrawableResource(R.drawable.bottom_sheet_background)
        // The cast relies on the view already sitting inside the sheet container when
        // onViewCreated runs.
        val bottomSheetView = view.parent as View
        bottomSheetView.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheetView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheetView.setBackgroundColor(Color.TRANSPARENT)



        binding.apply {
            btnCompleteProfile.setOnClickListener {
                listener.onCompleteProfileClickListener()
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }

    }

    interface EventListener {
        fun onCompleteProfileClickListener()
    }

    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
