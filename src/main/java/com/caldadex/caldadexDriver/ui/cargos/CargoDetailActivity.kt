/*
 * Shows one cargo's details and lets the driver accept it. onCreate reads the cargo id from the
 * launching intent, asks the view model for the detail, then subscribes to the detail and
 * acceptance LiveData. Because LiveData hands its latest value to a newly active observer, the
 * request can be sent before the observers are registered. The accept button opens one of two
 * bottom sheets, which call back into this activity through their EventListener interfaces.
 * Accepting sends the stored cargoID to the view model, and a true result shows a toast and closes
 * the screen.
 */
package com.caldadex.caldadexDriver.ui.cargos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.caldadex.caldadexDriver.databinding.FragmentCargoDetailBinding
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.ui.cargos.dialog.AcceptCargoBottomSheetDialog
import com.caldadex.caldadexDriver.ui.cargos.dialog.CompleteProfileBottomSheetDialog
import com.caldadex.caldadexDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CargoDetailActivity :
    Hilt_CargoDetailActivity<CargoViewModel>(CargoViewModel::class.java),
    AcceptCargoBottomSheetDialog.EventListener, CompleteProfileBottomSheetDialog.EventListener {
    /**
     * Set once in onCreate and reused by onAcceptCargoClickListener, so the accept request targets
     * the same cargo whose details were loaded.
     */
    var cargoID: Int = 0
    lateinit var binding: FragmentCargoDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCargoDetailBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // A missing cargo_id extra yields 0, but the extras bundle itself must be present or the
        // non-null assertion throws.
        cargoID = intent.extras?.getInt("cargo_id", 0)!!
        viewModel.getCargosDetail(cargoID, this)

        handleSetOnClickListener()
        handleCargoDetailResponse()
        handleAcceptCargoResponse()
    }

    private fun handleAcceptCargoResponse() {
        viewModel.acceptCargosResponseLiveData.observe(
            this,
            Observer<Boolean> { accepted: Boolean ->
                if (accepted) {
                    UtilsMethod.makeToast(
                        this@CargoDetailActivity, "پذیرش سفر با موفقیت انجام شد."
                    )

                    finish()
                }
            }
        )
    }

    private fun handleCargoDetailResponse() {
        viewModel.getCargosDetailResponseLiveData.observe(this) { cargo: Cargo? ->
            if (cargo != null) {
                fillPage(cargo)
            }
        }
    }

    private fun handleSetOnClickListener() {
        with(binding) {
            btnAccept.setOnClickListener(View.OnClickListener {
                // A complete profile leads to the acceptance confirmation sheet; otherwise the
                // driver is first prompted to complete the profile.
                if (hasUserCompleteHisPersonalInfo()) {
                    openConfirmationCargoBottomSheet()
                } else {
                    openUnCompleteProfileBottomSheet()
                }
            })

            icBack.setOnClickListener(View.OnClickListener { onBackPressed() })
        }
    }

    private fun openUnCompleteProfileBottomSheet() {
        CompleteProfileBottomSheetDialog(this)
            .show(supportFragmentManager, "")
    }

    private fun openConfirmationCargoBottomSheet() {
        AcceptCargoBottomSheetDialog(this)
            .show(supportFragmentManager, "")
    }

    private fun fillPage(cargo: Cargo) {
        with(binding) {
            txtCargoCode.setText(cargo.cargoCode.toString())
            txtCargoPrice.setText(cargo.totalPrice)
            txtCargoPriceType.setText(UtilsMethod.priceType(cargo.priceSpecificationType))

            txtOrigin.setText(cargo.from)
            txtDestination.setText(cargo.to)

            // The range is shown only when both ends exist; if either is null the whole date line
            // is hidden rather than half-filled.
            if (cargo.toBeFinishedAt != null && cargo.toBeStartedAt != null) {
                binding.txtCargoDate.setText("از " + cargo.toBeStartedAt + " تا " + cargo.toBeFinishedAt)
            } else {
                binding.txtCargoDate.setVisibility(View.GONE)
            }

            txtCargoType.setText(cargo.type)
            // The weight gets a trailing unit, so a weight of 12 renders as "12 تن ".
            binding.txtCargoWeight.setText("${cargo.weight} تن ")
            binding.txtCargoVehicle.setText(UtilsMethod.getVehicleType(cargo.cargoVehicleType))
            binding.txtCargoDescription.setText(" ")

            val user = cargo.user
            if (user != null) {
                txtUserName.setText(user.notNullFirstName + " " + user.notNullLastName)
                // Only the exact value "user" labels the contact as the cargo owner; any other
                // value, including null, labels it as support.
                txtCallDestination.setText(if (user.callDestination == "user") "صاحب بار" else "پشتیبانی")
                imgCall.setOnClickListener(View.OnClickListener {
                    // ACTION_DIAL opens the dialer prefilled with the number and needs no call
                    // permission; the driver still places the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.setData(Uri.parse("tel:" + user.mobile))
                    startActivity(callIntent)
                })
            } else {
                txtUserName.setVisibility(View.GONE)
                txtCallDestination.setVisibility(View.GONE)
                imgCall.setVisibility(View.GONE)
            }
        }
    }

    override fun onAcceptCargoClickListener() {
        // The outcome arrives through acceptCargosResponseLiveData, which
        // handleAcceptCargoResponse observes.
        viewModel.acceptCargos(cargoID, this)
    }

    override fun handleErrorResponse() {
    }

    override fun onCompleteProfileClickListener() {
    }
}
