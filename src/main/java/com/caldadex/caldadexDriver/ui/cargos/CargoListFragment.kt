/*
 * Shows a paged list of pending cargos and lets the driver filter it or open a cargo. onCreate
 * sets the shared cargoBody to an empty page-1 filter, and onViewCreated requests the first page
 * and starts observing the view model's response LiveData. A page-1 response rebuilds the adapter
 * and scroll listener, and a later page is appended. The scroll listener writes the next page into
 * cargoBody before each request, while a result from the filter screen replaces cargoBody and
 * fetches again. A cargo click opens the detail screen only after profile, vehicle, active and
 * verified checks pass.
 */
package com.caldadex.caldadexDriver.ui.cargos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.databinding.FragmentCargosListBinding
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.models.body.CargosFilterBody
import com.caldadex.caldadexDriver.models.body.CargosFilterForStorageModel
import com.caldadex.caldadexDriver.ui.cargos.filter.FilterActivity
import com.caldadex.caldadexDriver.ui.profile.EditProfileActivity
import com.caldadex.caldadexDriver.ui.profile.vehicle.EditVehicleActivity
import com.caldadex.caldadexDriver.utils.EndlessRecyclerViewScrollListener
import com.caldadex.caldadexDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CargoListFragment :
    Hilt_CargoListFragment<CargoViewModel>(CargoViewModel::class.java),
    CargosAdapter.EventListener {
    private var _binding: FragmentCargosListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is nulled afterwards and
     * this accessor then throws.
     */
    private val binding get() = _binding!!
    lateinit var adapter: CargosAdapter
    /**
     * Holds the filter and page sent with every load-more request. onActivityResult replaces it,
     * and the scroll listener changes its page in place.
     */
    lateinit var cargoBody: CargosFilterBody
    /**
     * Set once any response comes back with no items. It is cleared only when a page-1 response
     * rebuilds the adapter.
     */
    var isListFinished = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCargosListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so cargoBody exists before any scroll or activity-result callback reads it.
        cargoBody = emptyFilter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first request of a new view always uses a fresh empty filter, not whatever cargoBody
        // currently holds.
        viewModel.getPendingCargosList(emptyFilter(), requireContext())
        binding.btnFilter.setOnClickListener {
            startActivityForResult(Intent(requireContext(), FilterActivity::class.java), 1)
        }
        binding.completeProfileLayout.setOnClickListener {
            startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so it stops when the
        // view is destroyed.
        handleCargosListResponse()
    }

    private fun checkUserProfile() {
        // This only hides the banner, and nothing in this class shows it again.
        if (hasUserCompleteHisPersonalInfo()) {
            binding.completeProfileLayout.visibility = View.GONE
        }
    }

    private fun initRecyclerViewAdapter(cargos: List<Cargo>) {
        // The list is copied into a mutable list so the adapter can append later pages to it.
        adapter = CargosAdapter(cargos.toMutableList(), this)
        isListFinished = false
        binding.recyclerViewCargoList.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewCargoList.layoutManager = layoutManager
        // Each page number passed to onLoadMore is written into cargoBody, so the request carries
        // the active filter plus that page.
        val scrollListener = object : EndlessRecyclerViewScrollListener(
            layoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Once the list is finished the page stays at its last value
                if (!isListFinished) {
                    cargoBody.page = page
                }
                viewModel.getPendingCargosList(cargoBody, requireContext())

            }
        }
        // A new listener is added on every page-1 rebuild, so the old ones are removed first to
        // avoid duplicate page requests.
        binding.recyclerViewCargoList.clearOnScrollListeners()
        binding.recyclerViewCargoList.addOnScrollListener(scrollListener)

    }

    private fun handleCargosListResponse() {
            viewModel.getCargosListResponseLiveData.observe(viewLifecycleOwner) {
                // A null response and a null or empty list both fall through to the else branch.
                if (!it?.cargoList.isNullOrEmpty()) {
                    binding.txtNoItems.visibility = View.GONE
                    // For example, page 1 with ten cargos creates a new adapter, and page 2 with
                    // ten more appends them to it.
                    if (it?.page == 1) {
                        initRecyclerViewAdapter(it.cargoList!!)
                    } else {
                        adapter.updateItems(it!!.cargoList!!)
                    }
                } else {
                    // An empty later page only marks the list finished and leaves the no-items
                    // text as it is. A null response also skips this check.
                    if (it?.page == 1) {
                        binding.txtNoItems.visibility = View.VISIBLE
                    }
                    isListFinished = true
                }

            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCargoClickListener(item: Cargo) {
        // The checks run in order and the first one that fails shows a toast and stops. Profile
        // and vehicle failures also open their edit screens.
        if (!hasUserCompleteHisPersonalInfo()) {
            UtilsMethod.makeToast(
                requireContext(),
                "برای دریافت بار ابتدا باید مشخصات خود را وارد کنید."
            )
            startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        } else if (!hasUserCompleteHisVehicleInfo()) {
            UtilsMethod.makeToast(
                requireContext(),
                "برای دریافت بار ابتدا باید مشخصات خود را وارد کنید."
            )
            startActivity(Intent(requireContext(), EditVehicleActivity::class.java))

        } else if (!isUserActive()) {
            UtilsMethod.makeToast(requireContext(), "حساب کاربری شما غیر فعال است")
        } else if (!isUserVerified()) {
            UtilsMethod.makeToast(requireContext(), "حساب کاربری شما در دست بررسی است.")
        } else {
            val intent = Intent(requireContext(), CargoDetailActivity::class.java)
            // The detail screen gets the cargo id under the key cargo_id.
            intent.putExtra("cargo_id", item.id)
            startActivity(intent)

        }
    }

    /**
     * Returns page 1 with all five filter fields null.
     */
    private fun emptyFilter(): CargosFilterBody {
        return CargosFilterBody(
            1,
            null,
            null,
            null,
            null,
            null
        )
    }


    override fun onResume() {
        super.onResume()
        // Checked on every resume so the banner hides after the driver returns from editing the
        // profile.
        checkUserProfile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The adapter only exists after a non-empty page-1 response, so clearing it is
            // guarded.
            if (::adapter.isInitialized) adapter.clearList()
            val filteredData = Hawk.get<CargosFilterForStorageModel>("FILTER_DATA")
            // Dates are built from the grg fields as year-month-day without zero padding, so month
            // 3 and day 7 give "-3-7" after the year.
            cargoBody = CargosFilterBody(
                1,
                filteredData.fromCity?.id,
                filteredData.toCity?.id,
                filteredData.vehicleTypes.map {
                    it.id
                }.toMutableList(),
                if (filteredData.startDate != null) {
                    "${filteredData.startDate!!.grgYear}-${filteredData.startDate!!.grgMonth}-${filteredData.startDate!!.grgDay}"
                } else null,
                if (filteredData.finishDate != null) {
                    "${filteredData.finishDate!!.grgYear}-${filteredData.finishDate!!.grgMonth}-${filteredData.finishDate!!.grgDay}"
                } else null
            )
            viewModel.getPendingCargosList(
                cargoBody,
                requireContext()
            )

        } else {
            // Any other result code drops the filter and reloads page 1 unfiltered.
            if (::adapter.isInitialized) adapter.clearList()
            cargoBody = emptyFilter()
            viewModel.getPendingCargosList(
                cargoBody,
                requireContext()
            )
        }
    }

}
