/*
 * Shows the stored user's name and mobile number. Its rows open edit-profile, edit-vehicle, the
 * dialer or the logout dialog.
 */
package com.caldadex.caldadexDriver.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.databinding.FragmentProfileBinding
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.ui.profile.vehicle.EditVehicleActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileViewModel>(ProfileViewModel::class.java) {

    private var _binding: FragmentProfileBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            layoutEditProfile.setOnClickListener {
                startActivity(Intent(requireContext(), EditProfileActivity::class.java))
            }
            layoutEditVehicle.setOnClickListener {
                startActivity(Intent(requireContext(), EditVehicleActivity::class.java))
            }
            layoutCallSupport.setOnClickListener {
                // ACTION_DIAL with no data opens the dialer with no number filled in.
                startActivity(Intent(Intent.ACTION_DIAL))
            }
            logOutLayout.setOnClickListener {
                // Shown through childFragmentManager so the dialog is tied to this fragment; the
                // tag is an empty string.
                LogoutDialogFragment().show(childFragmentManager, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so values saved to USER_INFO while another activity was on top
        // show on return. With nothing stored, the old text stays.
        val user = Hawk.get<UserResponse?>("USER_INFO") ?: return
        // Null name parts become empty strings, so first name "A" with no last name shows "A "
        // with a trailing space.
        binding.txtUserName.text = "${user.firstName ?: ""} ${user.lastName ?: ""}"
        binding.txtPhoneNumber.text = user.mobile
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
