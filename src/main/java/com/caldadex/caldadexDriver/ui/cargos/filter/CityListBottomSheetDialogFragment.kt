/*
 * Lets the user pick a city from a paged, searchable list shown in a bottom sheet. Each change to
 * the search text resets the end-of-list flag. After a one-second pause, it clears the adapter and
 * requests page 1 for the query. Scrolling near the end requests the next page through the shared
 * view model. Responses arrive through the view model's city LiveData: non-empty pages are
 * appended, and an empty page marks the list as finished.
 */
package com.caldadex.caldadexDriver.ui.cargos.filter

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldadex.caldadexDriver.databinding.BottomSheetCityListBinding
import com.caldadex.caldadexDriver.ui.cargos.CargoViewModel
import com.caldadex.caldadexDriver.utils.EndlessRecyclerViewScrollListener

class CityListBottomSheetDialogFragment(
    var viewModel: CargoViewModel? = null,
    var listener: CityListAdapter.EventListener? = null
) : BottomSheetDialogFragment() {

    lateinit var adapter: CityListAdapter

    private var _binding: BottomSheetCityListBinding? = null
    private val binding get() = _binding!!
    /**
     * Blocks onLoadMore once an empty page arrives; only a change to the search text clears it.
     */
    var isListFinished = false

    lateinit var mCountDownTimer: CountDownTimer

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCityListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // made again by the system, the sheet has no view model or listener: it closes
        val viewModel = viewModel ?: return dismiss()

        // This first request is sent before initRecyclerView creates the adapter, so a response
        // delivered before then is dropped by the observer's isInitialized check.
        viewModel.getCityList(1, "", requireContext())

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isListFinished = false
                if (s.toString().isEmpty()) {
                    // Emptied text reloads page 1 at once, with no debounce.
                    adapter.clearList()
                    viewModel.getCityList(1, "", requireContext())
                } else countDownFunction()
            }
        })

        // The activity is the lifecycle owner, so this observer outlives the view; onDestroyView
        // removes it.
        viewModel.cityListResponseLiveData.observe(requireActivity(), Observer {
            if (it != null && ::adapter.isInitialized) {
                if (it.cityList.isNotEmpty()) adapter.updateItems(it.cityList)
                else isListFinished = true
            }
        })

        initRecyclerView()
    }

    private fun countDownFunction() {
        if (::mCountDownTimer.isInitialized) mCountDownTimer.cancel()
        // Each keystroke cancels and restarts the one-second wait, so typing three letters quickly
        // sends one request, a second after the last letter.
        mCountDownTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                adapter.clearList()
                val query = binding.edtSearch.text.toString()
                viewModel!!.getCityList(1, query, requireContext())
            }

        }.start()
    }

    private fun initRecyclerView() {
        adapter = CityListAdapter(mutableListOf(), listener!!)
        binding.recyclerViewCityList.adapter = adapter
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerViewCityList.layoutManager = manager

        binding.recyclerViewCityList.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!isListFinished) {
                    val query = binding.edtSearch.text.toString()
                    viewModel!!.getCityList(page, query, requireContext())
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps a pending onFinish from reading the binding after it is nulled.
        if (::mCountDownTimer.isInitialized) mCountDownTimer.cancel()
        viewModel?.cityListResponseLiveData?.removeObservers(requireActivity())
        _binding = null
    }
}
