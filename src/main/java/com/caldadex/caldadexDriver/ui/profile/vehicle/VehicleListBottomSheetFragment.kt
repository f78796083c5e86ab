/*
 * Shows a bottom sheet that lists the vehicle types stored in Hawk under "VEHICLE_LIST". It builds
 * a VehicleTypeAdapter from that list and sends row taps to the listener given to the constructor.
 * The view binding exists from onCreateView to onDestroyView. onViewCreated fills the list only
 * after the view has been inflated.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.databinding.BottomSheetVehicleTypeListBinding
import com.caldadex.caldadexDriver.models.VehicleType

class VehicleListBottomSheetFragment(var eventListener: VehicleTypeAdapter.EventListener? = null) :
    BottomSheetDialogFragment() {

    private var _binding: BottomSheetVehicleTypeListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    lateinit var adapter: VehicleTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetVehicleTypeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = Hawk.get<List<VehicleType>>("VEHICLE_LIST")
        initRecyclerAdapter(list)
    }

    private fun initRecyclerAdapter(vehicleList: List<VehicleType>) {
        // made again by the system, the sheet has no listener: it closes
        adapter = VehicleTypeAdapter(vehicleList.toMutableList(), eventListener ?: return dismiss())
        binding.recyclerViewVehicleType.adapter = adapter
        binding.recyclerViewVehicleType.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment keeps no reference to a destroyed view.
        _binding = null
    }
}
