/*
 * Login screen built through Hilt, which passes LoginViewModel's class to the generated base
 * class; it inflates ActivityLoginBinding as its content view.
 */
package com.caldadex.caldadexDriver.ui.login

import android.os.Bundle

import com.caldadex.caldadexDriver.databinding.ActivityLoginBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginViewModel>(LoginViewModel::class.java) {

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun handleErrorResponse() {

    }
}
