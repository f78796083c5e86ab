/*
 * Lets the user pick an origin city, destination city, vehicle type and a start and end date to
 * filter cargos, and persists the choice in Hawk under the "FILTER_DATA" key. onCreate inflates
 * the binding, wires every click handler and then, if a saved filter exists, copies it back into
 * both the fields and the text boxes. Each picker dialog writes its selection into the matching
 * field, so the fields always hold what the submit button will save. Submit packs the fields into
 * a CargosFilterForStorageModel, stores it and returns RESULT_OK. Clearing deletes the key and
 * returns RESULT_CANCELED.
 */
package com.caldadex.caldadexDriver.ui.cargos.filter

import android.os.Bundle
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.R
import com.caldadex.caldadexDriver.databinding.FragmentFilterBinding
import com.caldadex.caldadexDriver.models.City
import com.caldadex.caldadexDriver.models.VehicleType
import com.caldadex.caldadexDriver.models.body.CargosFilterForStorageModel
import com.caldadex.caldadexDriver.ui.cargos.CargoViewModel
import com.caldadex.caldadexDriver.ui.profile.vehicle.VehicleListBottomSheetFragment
import com.caldadex.caldadexDriver.ui.profile.vehicle.VehicleTypeAdapter
import com.caldadex.caldadexDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity<CargoViewModel>(CargoViewModel::class.java) {

    //data
    var startDate: PersianDate? = null
    var endDate: PersianDate? = null
    var originCity: City? = null
    var destinationCity: City? = null
    /**
     * Selecting through the vehicle dialog clears the list before adding, so it then holds one
     * type. A restored filter can bring more than one, but only the first is shown.
     */
    var vehicleTypeList: MutableList<VehicleType> = mutableListOf()

    //lateinit
    lateinit var cityListDialog: CityListBottomSheetDialogFragment
    lateinit var vehicleTypeDialog: VehicleListBottomSheetFragment
    lateinit var binding: FragmentFilterBinding
    /**
     * Rebuilt on every showDatePicker call, so a picker never starts from an earlier selection.
     */
    private lateinit var initDate: PersianCalendar
    private lateinit var picker: PersianDatePickerDialog


    /**
     * The binding must be assigned before handleSetOnClickListeners runs, because every listener
     * is attached through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleSetOnClickListeners()

        // Presence is checked with an untyped read first, so the typed read only runs when
        // something was stored.
        if (Hawk.get<Any?>("FILTER_DATA") != null) {
            val cargoFilter = Hawk.get<CargosFilterForStorageModel>("FILTER_DATA")
            fillPage(cargoFilter)
        }
    }

    /**
     * Restored text follows its own format: dates are not zero padded, so 1402/4/6 shows as
     * "1402-4-6" where the picker would write "1402-04-06". Cities are joined by "-" without the
     * spaces the city dialog uses.
     */
    private fun fillPage(cargoFilter: CargosFilterForStorageModel) {
        binding.apply {
            if (cargoFilter.startDate != null) {
                edtStartDate.setText("${cargoFilter.startDate.shYear}-${cargoFilter.startDate.shMonth}-${cargoFilter.startDate.shDay}")
                startDate = cargoFilter.startDate
            }
            if (cargoFilter.finishDate != null) {
                edtEndDate.setText("${cargoFilter.finishDate.shYear}-${cargoFilter.finishDate.shMonth}-${cargoFilter.finishDate.shDay}")
                endDate = cargoFilter.finishDate
            }
            if (cargoFilter.toCity != null) {
                edtDestination.setText("${cargoFilter.toCity.title}-${cargoFilter.toCity.province.title}")
                destinationCity = cargoFilter.toCity
            }
            if (cargoFilter.fromCity != null) {
                edtOrigin.setText("${cargoFilter.fromCity.title}-${cargoFilter.fromCity.province.title}")
                originCity = cargoFilter.fromCity
            }
            if (cargoFilter.vehicleTypes.isNotEmpty()) {
                edtVehicleType.setText(cargoFilter.vehicleTypes.first().title)
                // The stored list object itself becomes the working list, so a later vehicle
                // selection clears and refills that same list.
                vehicleTypeList = cargoFilter.vehicleTypes
            }
        }
    }

    private fun handleSetOnClickListeners() {
        binding.apply {
            icBack.setOnClickListener {
                finish()
            }
            btnSubmit.setOnClickListener {
                // The result is set before finish so the caller receives it. finish only schedules
                // closing, so the Hawk write below still runs in this handler, and any unset field
                // is saved as null.
                setResult(RESULT_OK)
                finish()
                Hawk.put(
                    "FILTER_DATA", CargosFilterForStorageModel(
                        originCity, destinationCity, vehicleTypeList, startDate, endDate
                    )
                )
            }

            // Removing the key means the next launch opens with empty fields.
            txtRemoveAllFilters.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
                Hawk.delete("FILTER_DATA")
            }

            edtStartDate.setOnClickListener {
                // Position 0 marks the start date. Any other value, such as the 1 used below,
                // marks the end date.
                showDatePicker(it as EditText, 0)
            }

            edtEndDate.setOnClickListener {
                showDatePicker(it as EditText, 1)
            }

            edtOrigin.setOnClickListener {
                cityListDialog = CityListBottomSheetDialogFragment(viewModel,
                    object : CityListAdapter.EventListener {
                        override fun onCityClickListener(item: City) {
                            cityListDialog.dismiss()
                            originCity = item
                            edtOrigin.setText(item.title + " - " + item.province.title)
                        }

                    })
                cityListDialog.show(supportFragmentManager, "")
            }

            edtDestination.setOnClickListener {
                cityListDialog = CityListBottomSheetDialogFragment(viewModel,
                    object : CityListAdapter.EventListener {
                        override fun onCityClickListener(item: City) {
                            cityListDialog.dismiss()
                            destinationCity = item
                            edtDestination.setText(item.title + " - " + item.province.title)
                        }

                    })
                cityListDialog.show(supportFragmentManager, "")
            }

            edtVehicleType.setOnClickListener {
                vehicleTypeDialog = VehicleListBottomSheetFragment(
                    object : VehicleTypeAdapter.EventListener {
                        override fun onVehicleTypeSelectListener(type: VehicleType) {
                            vehicleTypeDialog.dismiss()
                            vehicleTypeList.clear()
                            vehicleTypeList.add(type)
                            edtVehicleType.setText(type.title)
                        }

                    })
                vehicleTypeDialog.show(supportFragmentManager, "")
            }

        }
    }

    override fun handleErrorResponse() {

    }

    /**
     * The initial date comes from splitting UtilsMethod.getCurrentDate() on "-" as year, month and
     * day. A non-numeric part or fewer than three parts throws, and the catch then applies the
     * fixed fallback.
     */
    private fun showDatePicker(dateEditText: EditText, endOrStartPosition: Int) {
        initDate = PersianCalendar()
        try {
            val year = UtilsMethod.getCurrentDate().split("-")[0].toInt()
            val month = UtilsMethod.getCurrentDate().split("-")[1].toInt()
            val day = UtilsMethod.getCurrentDate().split("-")[2].toInt()
            initDate.setPersianDate(year, month, day)
        } catch (e: Exception) {
            // fixed fallback when the current date can't be parsed
            initDate.setPersianDate(1402, 4, 16)
        }

        picker = PersianDatePickerDialog(this)
            .setPositiveButtonString("ثبت")
            .setTodayButtonVisible(false)
            .setMinYear(1402)
            .setMaxYear(1404)
            .setInitDate(initDate)
            .setActionTextColor(resources.getColor(R.color.color_title))
            .setBackgroundColor(resources.getColor(R.color.white))
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setListener(object : Listener {
                // Month and day are padded to two digits: year 1402, month 4, day 16 becomes
                // "1402-04-16".
                override fun onDateSelected(persianCalendar: PersianCalendar) {
                    val month: String =
                        if (persianCalendar.persianMonth < 10) "0" + persianCalendar.persianMonth
                        else persianCalendar.persianMonth.toString()
                    val day: String =
                        if (persianCalendar.persianDay < 10) "0" + persianCalendar.persianDay
                        else persianCalendar.persianDay.toString()
                    val date = persianCalendar.persianYear.toString() + "-" + month + "-" + day
                    dateEditText.setText(date)
                    // A new PersianDate is created with only its sh year, month and day set,
                    // replacing any earlier start or end value instead of mutating it.
                    if (endOrStartPosition == 0) {
                        startDate = PersianDate()
                        startDate!!.shYear = persianCalendar.persianYear
                        startDate!!.shMonth = persianCalendar.persianMonth
                        startDate!!.shDay = persianCalendar.persianDay
                    } else {
                        endDate = PersianDate()
                        endDate!!.shYear = persianCalendar.persianYear
                        endDate!!.shMonth = persianCalendar.persianMonth
                        endDate!!.shDay = persianCalendar.persianDay
                    }
                }

                // Dismissing without choosing leaves the text box and the stored date unchanged.
                override fun onDismissed() {}
            })
        picker.show()
    }

    interface EventListener {
        fun onSubmitFilterClick(body: CargosFilterForStorageModel)
        fun onClearFilterClick()
    }

}
