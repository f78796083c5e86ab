/*
 * Lets the driver edit their vehicle's plate, smart code and type. onCreate asks the view model
 * for vehicle types and the driver's own vehicle, then observes the results: the type list and the
 * fetched vehicle are cached in Hawk, and the vehicle fills the form. The type and the plate
 * letter are picked from bottom sheets that report back through the two listener methods. Submit
 * validates the form and sends a VehicleRequestBody. On success the form values are cached under
 * VEHICLE_INFO and the screen closes.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle

import android.os.Bundle
import android.view.View

import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.databinding.FragmentEditNavyBinding
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.Vehicle
import com.caldadex.caldadexDriver.models.VehicleType
import com.caldadex.caldadexDriver.models.body.VehicleRequestBody
import com.caldadex.caldadexDriver.utils.UtilsMethod

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditVehicleActivity : Hilt_EditVehicleActivity<VehicleViewModel>(VehicleViewModel::class.java),
    VehicleTypeAdapter.EventListener, AlphabetAdapter.EventListener {
    lateinit var binding: FragmentEditNavyBinding
    lateinit var dialog: VehicleListBottomSheetFragment
    lateinit var selectedVehicleType: VehicleType
    lateinit var alphabetDialog: AlphabetListBottomSheetFragment
    lateinit var vehicle: Vehicle


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentEditNavyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The requests are sent before the observers are attached; LiveData still delivers its
        // latest value to an observer when it becomes active.
        viewModel.getVehicleTypes(this)
        viewModel.getMyVehicle(this)
        handleSetOnClickListener()

        handleVehicleTypeList()
        handleUpdateVehicleResponse()
        handleGetMyVehicleResponse()
        handleLoading()
    }

    private fun handleGetMyVehicleResponse() {
        viewModel.getUserVehicleResponseLiveData.observe(this) {
            it?.let {
                vehicle = it
                // The type id sent on submit starts as the one in the cached USER_INFO, not the
                // fetched vehicle, and changes only when the user picks a type in the sheet.
                Hawk.get<UserResponse>("USER_INFO").vehicle?.let {
                    selectedVehicleType = it
                }
                // Here `it` is the fetched vehicle again, because the inner let's scope has
                // closed.
                Hawk.put("VEHICLE_INFO", it)

                fillPage()
            }
        }
    }

    private fun handleLoading() {
        viewModel.loading.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun handleSetOnClickListener() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnSubmit.setOnClickListener {
            // verifyFormEdit runs first, so field errors show even when no type is known; the
            // isInitialized check stops an uninitialized-property exception.
            if (verifyFormEdit() && this::selectedVehicleType.isInitialized) {
                viewModel.updateVehicle(
                    VehicleRequestBody(vehiclePlateNumber,
                        binding.edtVehicleSmartCode.text.toString(),
                        selectedVehicleType.id
                    ), this)
            }
        }

        binding.edtVehicleType.setOnClickListener {
            // A new sheet is created on each tap and kept in the field so
            // onVehicleTypeSelectListener can dismiss it.
            dialog = VehicleListBottomSheetFragment(this)
            dialog.show(supportFragmentManager, "")
        }

        binding.edtAlphabetPartPlate.setOnClickListener {
            alphabetDialog = AlphabetListBottomSheetFragment(this)
            alphabetDialog.show(supportFragmentManager, "")

        }
    }

    private fun handleUpdateVehicleResponse() {
        viewModel.updateVehicleResponseLiveData.observe(this) {
            if (it) {
                // The cached vehicle stores the type as the displayed title text, not an id.
                val newVehicle = Vehicle(vehiclePlateNumber = vehiclePlateNumber,
                    vehicleSmartCode = binding.edtVehicleSmartCode.text.toString(),
                    vehicleType = binding.edtVehicleType.text.toString()
                )
                Hawk.put("VEHICLE_INFO", newVehicle)

                UtilsMethod.makeToast(this@EditVehicleActivity, "اطلاعات ناوگان با موفقیت ثبت شد")
                finish()
            }
        }
    }

    /**
     * The parts are joined in the order fillPage splits them, e.g. "12" + "ب" + "345" + "67" gives
     * "12ب34567".
     */
    private val vehiclePlateNumber: String
        get() {

            return binding.edtFirstPartPlate.text.toString() + binding.edtAlphabetPartPlate.text.toString() + binding.edtSecondPartPlate.text.toString() + binding.edtIranicArrowDownRedXmlPartPlate.text.toString()
        }

    private fun handleVehicleTypeList() {

        viewModel.getVehicleTypeResponseLiveData.observe(this) {
            it?.let {
                if (it.isNotEmpty())
                    // An empty result is not cached, so any earlier VEHICLE_LIST stays.
                    Hawk.put("VEHICLE_LIST", it)
            }
        }
    }

    private fun fillPage() {
        // two digits, the letter (one character, or more, as الف), three digits, two digits
        if ((vehicle.vehiclePlateNumber?.length ?: 0) >= 8) {
            binding.edtFirstPartPlate.setText(vehicle.vehiclePlateNumber!!.take(2))
            // For "12الف34567", drop(2) leaves "الف34567" and dropLast(5) leaves "الف";
            // takeLast(5).take(3) gives "345" and takeLast(2) gives "67". Plates shorter than 8
            // characters leave all four plate fields unfilled.
            binding.edtAlphabetPartPlate.setText(vehicle.vehiclePlateNumber!!.drop(2).dropLast(5))
            binding.edtSecondPartPlate.setText(vehicle.vehiclePlateNumber!!.takeLast(5).take(3))
            binding.edtIranicArrowDownRedXmlPartPlate.setText(vehicle.vehiclePlateNumber!!.takeLast(2))

        }
        binding.edtVehicleSmartCode.setText(vehicle.vehicleSmartCode)
        binding.edtVehicleType.setText(vehicle.vehicleType)
    }

    override fun handleErrorResponse() {}
    private fun verifyFormEdit(): Boolean {

        // Every check runs instead of returning early, so all invalid fields are flagged at once.
        var correct = true

        // The letter part only needs to be non-empty, because letters like "الف" have more than
        // one character.
        if (binding.edtFirstPartPlate.text.toString().length != 2 || binding.edtAlphabetPartPlate.text.toString().isEmpty() ||
            binding.edtSecondPartPlate.text.toString().length != 3 ||
            binding.edtIranicArrowDownRedXmlPartPlate.text.toString().length != 2
        ) {
            UtilsMethod.makeToast(this, "شماره پلاک رو به درستی وارد کنید")
            correct = false
        }

        if (binding.edtVehicleSmartCode.text.toString().isEmpty()) {
            binding.edtVehicleSmartCode.error = "شماره هوشمند ناوگان خود را وارد کنید"
            correct = false
        } else if (binding.edtVehicleSmartCode.text.toString().length != 7) {
            binding.edtVehicleSmartCode.error = "شماره هوشمند ناوگان خود را وارد کنید"
            correct = false
        }
        if (binding.edtVehicleType.text.toString().isEmpty()) {
            binding.edtVehicleType.error = "نوع ناوگان خود را وارد کنید"
            correct = false
        }

        return correct
    }

    override fun onVehicleTypeSelectListener(type: VehicleType) {
        // Only the sheet opened from edtVehicleType calls this, so dialog has been set before it
        // runs.
        dialog.dismiss()
        binding.edtVehicleType.setText(type.title)
        selectedVehicleType = type
    }

    override fun onAlphabetClick(item: String) {
        alphabetDialog.dismiss()
        binding.edtAlphabetPartPlate.setText(item)
    }
}
