/*
 * Shows a bottom sheet listing a fixed set of plate letters, passing the list and the listener
 * given to the constructor to an AlphabetAdapter in a RecyclerView. The view binding exists only
 * from onCreateView to onDestroyView, and the adapter is built in onViewCreated once the binding
 * is set.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldadex.caldadexDriver.databinding.BottomSheetAlphabetListBinding

class AlphabetListBottomSheetFragment(val eventListener: AlphabetAdapter.EventListener? = null) :
    BottomSheetDialogFragment() {

    private var _binding: BottomSheetAlphabetListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Some entries are longer than one character ("الف"), so a plate built from a chosen letter
     * has a variable length.
     */
    val alphabetList = listOf(
        "ع",
        "ج",
        "ب",
        "د",
        "ژ",
        "س",
        "ص",
        "ط",
        "غ",
        "ق",
        "ل",
        "م",
        "ن",
        "و",
        "ه",
        "ی",
        "ک",
        "الف"
    )
    lateinit var adapter: AlphabetAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = BottomSheetAlphabetListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerAdapter()
    }

    private fun initRecyclerAdapter() {
        // made again by the system, the sheet has no listener: it closes
        if (eventListener == null) return dismiss()
        // toMutableList gives the adapter its own list, so this property's read-only list is never
        // altered.
        adapter = AlphabetAdapter(alphabetList.toMutableList(), eventListener)
        binding.alphabetList.adapter = adapter
        binding.alphabetList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after the view is gone means the binding getter would throw if
        // used later.
        _binding = null
    }
}
