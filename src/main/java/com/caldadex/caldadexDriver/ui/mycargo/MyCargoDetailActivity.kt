/*
 * Displays the details of one cargo, which arrives as JSON in the intent extra "cargo_object", and
 * lets the driver cancel or end it. onCreate parses the cargo, fills the views, subscribes to the
 * view model's cancel and end LiveData, and then wires the clicks. Cancel goes through
 * CancelCargoBottomSheetDialog, whose accept callback reaches onCancelCargoClickListener and then
 * viewModel.cancelCargo. End calls viewModel.endCargo directly. A true response from either shows
 * a toast and finishes the activity. Error messages from the view model appear as toasts.
 */
package com.caldadex.caldadexDriver.ui.mycargo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.caldadex.caldadexDriver.databinding.FragmentMyCargoDetailBinding
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCargoDetailActivity :
    Hilt_MyCargoDetailActivity<MyCargoViewModel>(MyCargoViewModel::class.java),
    CancelCargoBottomSheetDialog.EventListener {


    lateinit var binding: FragmentMyCargoDetailBinding
    lateinit var cargo: Cargo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMyCargoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cargo = Gson().fromJson(intent.extras?.getString("cargo_object"), Cargo::class.java)

        fillPage(cargo)
        handleCancelCargoResponse()
        handleEndCargoResponse()
        handleSetOnClickListener()
    }

    private fun handleEndCargoResponse() =
        with(viewModel) {
            endCargoResponseLiveData.observe(this@MyCargoDetailActivity) {
                // Only a true value acts. False or null leaves the screen open, and any error
                // message is handled by handleErrorResponse.
                if (it == true) {
                    UtilsMethod.makeToast(this@MyCargoDetailActivity, "سفر با موفقیت پایان یافت")
                    finish()
                }
            }
        }




    private fun fillPage(it: Cargo) {
        binding.apply {
            txtStatus.text = it.getStatusText(this@MyCargoDetailActivity)
            txtStatus.setTextColor(it.getStatusTextColor(this@MyCargoDetailActivity))
            txtStatus.background = it.getStatusBackground(this@MyCargoDetailActivity)
            txtStatus.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                it.getStatusCircle(this@MyCargoDetailActivity),
                null
            )
            // The status decides which action is offered. IN_PROGRESS shows only the end button,
            // and REQUESTED or PENDING shows only cancel. INVISIBLE keeps the hidden button's
            // space in the layout. ENDED, CANCELED and SUSPENDED remove the whole status layout
            // instead.
            when (it.status) {
                Cargo.CargosStatus.IN_PROGRESS -> {
                    btnCancel.visibility = View.INVISIBLE
                    btnEnded.visibility = View.VISIBLE
                }
                Cargo.CargosStatus.ENDED, Cargo.CargosStatus.CANCELED, Cargo.CargosStatus.SUSPENDED -> {
                    layoutStatus.visibility = View.GONE
                }
                Cargo.CargosStatus.REQUESTED, Cargo.CargosStatus.PENDING -> {
                    btnCancel.visibility = View.VISIBLE
                    btnEnded.visibility = View.INVISIBLE
                }
            }

            txtCargoCode.text = "${it.cargoID}"
            txtCargoPrice.text = it.cargo?.totalPrice
            txtCargoPriceType.text = UtilsMethod.priceType(it.cargo?.priceSpecificationType)
            txtOrigin.text = it.cargo?.from
            txtDestination.text = it.cargo?.to
            if (it.cargo?.toBeFinishedAt == null) {
                txtCargoDate.visibility = View.GONE

            } else if (it.cargo?.toBeStartedAt == null) {
                txtCargoDate.visibility = View.GONE

            } else {
                txtCargoDate.text = "از ${it.toBeStartedAt} تا ${it.toBeFinishedAt}"
            }
            txtCargoType.text = it.cargo?.type
            txtCargoWeight.text = "${it.cargo?.weight} تن "
            txtCargoVehicle.text = UtilsMethod.getVehicleType(it.cargo?.cargoVehicleType)
            txtCargoDescription.text = " "
            // apply runs even when user is null, so the null check happens inside. With no user,
            // the name, the call label and the call icon are all hidden.
            it.cargo?.user.apply {
                if (this != null) {
                    txtUserName.text = "${notNullFirstName} $notNullLastName"
                    txtCallDestination.text =
                        if (callDestination == "user") "صاحب بار" else "پشتیبانی"
                    imgCall.setOnClickListener {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself. mobile is read when the icon is tapped.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$mobile")
                        startActivity(intent)
                    }
                } else {
                    txtUserName.visibility = View.GONE
                    txtCallDestination.visibility = View.GONE
                    imgCall.visibility = View.GONE

                }
            }


        }

    }


    private fun handleSetOnClickListener() = binding.apply {
        btnCancel.setOnClickListener { openConfirmationCargoBottomSheet() }
        icBack.setOnClickListener { onBackPressed() }
        btnEnded.setOnClickListener {
            // Unlike cancel, ending a cargo asks for no confirmation. The request uses cargo.id,
            // not the cargoID shown on screen.
            viewModel.endCargo(cargo.id, this@MyCargoDetailActivity)
        }
    }


    private fun openConfirmationCargoBottomSheet() {
        // This activity is passed as the sheet's listener, so accepting in the sheet ends up in
        // onCancelCargoClickListener below.
        CancelCargoBottomSheetDialog(this).show(supportFragmentManager, "")
    }

    override fun onCancelCargoClickListener() {
        viewModel.cancelCargo(cargo.id, this)
    }


    private fun handleCancelCargoResponse() =
        with(viewModel) {
            cancelCargoResponseLiveData.observe(this@MyCargoDetailActivity) {
                if (it == true) {
                    UtilsMethod.makeToast(this@MyCargoDetailActivity, "بار با موفقیت لغو شد")
                    finish()
                }
            }
        }

    override fun handleErrorResponse() {
        viewModel.errorMessage.observe(this) {
            // The toast is skipped whenever getContentIfNotHandled returns null, so only a message
            // it hands back is shown.
            it.getContentIfNotHandled()?.let { msg -> UtilsMethod.makeToast(this, msg) }
        }
    }


}
