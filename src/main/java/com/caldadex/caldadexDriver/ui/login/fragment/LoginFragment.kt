/*
 * Login screen where the driver enters a mobile number to request an OTP code. On view creation it
 * restores the number last saved in Hawk storage, observes the view model's OTP request result and
 * loading flag, and wires the submit and terms clicks. A new request result moves to the OTP
 * screen and saves the number. The binding exists only between onCreateView and onDestroyView.
 */
package com.caldadex.caldadexDriver.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.R
import com.caldadex.caldadexDriver.databinding.FragmentLoginBinding
import com.caldadex.caldadexDriver.ui.login.LoginViewModel
import com.caldadex.caldadexDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginViewModel>(LoginViewModel::class.java) {

    private var _binding: FragmentLoginBinding? = null

    var mobile: String = ""

    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the field with the number that was saved when an earlier OTP request succeeded.
        if (Hawk.contains("PHONE_NUMBER")) {

            mobile = Hawk.get("PHONE_NUMBER")
            binding.edtPhoneNumber.setText(mobile)
        }

        handleOtpRequestResponse()
        observeLoading()

        binding.apply {
            btnSubmit.setOnClickListener {

                // A request goes out only for a valid number; otherwise the user gets a toast and
                // nothing is sent.
                if (isMobileNumberValid(this))
                    viewModel.otpCodeRequest(
                        edtPhoneNumber.text.toString(), requireContext()
                    )
                else
                    UtilsMethod.makeToast(requireContext(), "شماره موبایل خود را به صورت صحیح وارد کنید")

            }

            txtTerms.setOnClickListener {
                findNavController().navigate(R.id.action_loginFragment_to_termsFragment)
            }
        }

    }

    private fun handleOtpRequestResponse() {

        // the answer already taken before this view was made (coming back from the code screen) is not taken again
        val taken = viewModel.otpRequestResponseLiveData.value
        viewModel.otpRequestResponseLiveData.observe(viewLifecycleOwner) {

            // The identity check skips only the very object already held, so a newly posted answer
            // navigates even if it equals the old one.
            if (it === taken) return@observe
            findNavController().navigate(R.id.action_loginFragment_to_otpFragment)
            // The number is read from the field at the moment the answer arrives, not from when
            // the request was sent.
            Hawk.put(
                "PHONE_NUMBER", binding.edtPhoneNumber.text.toString()
            )

        }

    }

    private fun isMobileNumberValid(binding: FragmentLoginBinding): Boolean {
        // For example, "09123456789" passes (11 characters, starts with 09), while "9123456789" or
        // "08123456789" fails.
        return binding.edtPhoneNumber.text.toString().length > 0 && binding.edtPhoneNumber.text.toString().length == 11 && binding.edtPhoneNumber.text?.startsWith(
            "09"
        ) == true
    }

    private fun observeLoading() {
        viewModel.loading.observe(viewLifecycleOwner) {
            // Disabling the button while loading keeps a second request from being sent during the
            // first.
            binding.btnSubmit.isEnabled = !it
            binding.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops this fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
