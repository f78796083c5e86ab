/*
 * Takes the one-time code for the phone number saved in Hawk and submits it through
 * LoginViewModel. After the token and the profile come back, it opens MainActivity. A countdown
 * from the view model gates the resend action, and each new code request restarts it.
 */
package com.caldadex.caldadexDriver.ui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.R
import com.caldadex.caldadexDriver.databinding.FragmentOtpBinding
import com.caldadex.caldadexDriver.ui.MainActivity
import com.caldadex.caldadexDriver.ui.login.LoginViewModel
import com.caldadex.caldadexDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<LoginViewModel>(LoginViewModel::class.java) {

    private var _binding: FragmentOtpBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    var mobile: String = ""

    private var timerJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtpBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mobile = Hawk.get("PHONE_NUMBER", "")
        binding.txtPhoneNumber.text = mobile

        handleResponses()
        startTimer()

        binding.apply {
            btnSubmit.setOnClickListener {
                // The four boxes are joined in order with nothing between them. An empty box just
                // shortens the code, so "1", "2", "", "4" submits "124".
                val code = listOf(edtOtpFirst, edtSecondFirst, edtThirdFirst, edtForthFirst)
                    .joinToString("") { it.text.toString() }
                viewModel.otpCodeSubmit(code, mobile, requireContext())
            }

            txtPhoneNumber.setOnClickListener {
                findNavController().navigate(R.id.action_otpFragment_to_loginFragment)
            }
        }
    }

    private fun startTimer() {
        // Resend is disabled while a countdown runs. The previous job is cancelled so an old timer
        // stops updating the same text.
        binding.txtSendOtpAgain.setOnClickListener(null)
        timerJob?.cancel()
        // Launched in the view lifecycle scope, so the countdown stops when the view is destroyed.
        // The lines after collect run only once timerFlow completes, and they restore the resend
        // text and its listener.
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.timerFlow().collect {
                binding.txtSendOtpAgain.text = getString(R.string.otp_code_send_again_in_seconds, it)
            }
            binding.txtSendOtpAgain.text = getString(R.string.otp_code_send_again)
            binding.txtSendOtpAgain.setOnClickListener {
                viewModel.otpCodeRequest(mobile, requireContext())
            }
        }
    }

    private fun handleResponses() {
        viewModel.otpRequestResponseLiveData.observe(viewLifecycleOwner) {
            startTimer()
        }

        viewModel.otpCodeSubmitResponseLiveData.observe(viewLifecycleOwner) {
            // Stores the token, then asks for the profile; the profile observer below finishes the
            // login by saving the user and vehicle and replacing this activity.
            Hawk.put("TOKEN", it.accessToken)
            viewModel.getProfileUser(requireContext())
        }

        viewModel.getProfileResponseLiveData.observe(viewLifecycleOwner) { response ->
            Hawk.put("USER_INFO", response)
            Hawk.put("VEHICLE_INFO", response.vehicle)
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            UtilsMethod.makeToast(requireContext(), it)
        }

        // INVISIBLE keeps the progress bar's space in the layout, so nothing shifts when loading
        // toggles.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.btnSubmit.isEnabled = !it
            binding.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
