/*
 * Shows a paged list of cargos in a recycler view. Each resume asks the view model for page 1, and
 * the observer either rebuilds the adapter for page 1 or hands later pages to the existing
 * adapter. An empty or null result stops paging, and an empty page 1 also shows the empty text.
 * Tapping an item opens a detail screen with the item serialized as JSON.
 */
package com.caldadex.caldadexDriver.ui.mycargo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.caldadex.caldadexDriver.common.BaseFragment
import com.caldadex.caldadexDriver.databinding.FragmentMyCargosBinding
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.utils.EndlessRecyclerViewScrollListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCargosFragment: Hilt_MyCargosFragment<MyCargoViewModel>(MyCargoViewModel::class.java),
MyCargosAdapter.EventListener{

    private var _binding: FragmentMyCargosBinding? = null
    lateinit var adapter: MyCargosAdapter
    /**
     * Set when a page comes back empty or null and reset when page 1 rebuilds the adapter, it
     * gates load-more requests.
     */
    var isListFinished = false


    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyCargosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleGetMyCargosResponseLiveData()

    }


    private fun initRecyclerMyCargosAdapter(items: List<Cargo>) {

        adapter =
            MyCargosAdapter(items.toMutableList(), this@MyCargosFragment)
        isListFinished = false

        binding.recyclerViewMyLoads.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewMyLoads.layoutManager = linearLayoutManager
        // Clearing old listeners keeps only the one bound to the new layout manager, so each
        // page-1 rebuild does not stack another load-more trigger.
        binding.recyclerViewMyLoads.clearOnScrollListeners()
        binding.recyclerViewMyLoads.addOnScrollListener(object : EndlessRecyclerViewScrollListener(
            linearLayoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!isListFinished) {
                    viewModel.getMyCargos(page, requireContext())
                }

            }
        })

    }

    private fun handleGetMyCargosResponseLiveData() {
        viewModel.getMyCargosResponseLiveData.observe(
            viewLifecycleOwner
        ) {
            // A non-empty page 1, which each resume produces, replaces the adapter. A later page
            // goes to the adapter that page 1 created.
            if (it != null && it.cargoList.isNotEmpty()) {
                binding.txtNoItems.visibility = View.GONE
                if (it.page == 1) {
                    initRecyclerMyCargosAdapter(it.cargoList)
                } else {
                    adapter.updateItems(it.cargoList)
                }


            } else {
                // An empty later page only ends paging. Only an empty page 1 shows the empty text
                // and clears stale rows.
                if (it != null && it.page == 1) {
                    binding.txtNoItems.visibility = View.VISIBLE
                    clearItemsIfExits()
                }
                isListFinished = true

            }
        }
    }


    private fun clearItemsIfExits() {
        // The adapter exists only after a non-empty page 1, so an empty first load can arrive
        // before it does.
        if (this::adapter.isInitialized) {
            adapter.clearList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so view access must stay within the view's
        // lifetime.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        viewModel.getMyCargos(1, requireContext())

    }

    override fun onMyLoadsClickListener(item: Cargo) {
        val intent = Intent(requireContext(), MyCargoDetailActivity::class.java)
        intent.putExtra("cargo_object", Gson().toJson(item))
        startActivity(intent)
    }

}
