/*
 * Confirms logout in a dialog: Yes sends a logout request for the saved phone number through
 * ProfileViewModel, and No dismisses. When the logout response arrives, the stored token, user,
 * vehicle and phone number are removed from Hawk, and the app goes to the login screen.
 */
package com.caldadex.caldadexDriver.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.databinding.FragmnetLogOutBinding
import com.caldadex.caldadexDriver.utils.TransferMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutDialogFragment : Hilt_LogoutDialogFragment<ProfileViewModel>(ProfileViewModel::class.java) {

    private var _binding: FragmnetLogOutBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmnetLogOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys are removed only after the server replies, so PHONE_NUMBER is still present
        // when btnYes reads it for the request.
        viewModel.logOutUserResponseLiveData.observe(viewLifecycleOwner) {
            Hawk.delete("TOKEN")
            Hawk.delete("USER_INFO")
            Hawk.delete("VEHICLE_INFO")
            Hawk.delete("PHONE_NUMBER")
            TransferMethods.goToLoginActivity(requireContext())
        }

        binding.btnYes.setOnClickListener {
            viewModel.logoutUser(Hawk.get("PHONE_NUMBER", ""), requireContext())
        }
        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
