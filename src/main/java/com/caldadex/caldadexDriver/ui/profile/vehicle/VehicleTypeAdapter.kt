/*
 * Shows each VehicleType as a row with its title and passes the tapped row's VehicleType to the
 * EventListener. The item list goes to BaseAdapter, and onBindViewHolder reads rows from it by
 * position.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldadex.caldadexDriver.common.BaseAdapter
import com.caldadex.caldadexDriver.databinding.ItemVehicleTypeBinding
import com.caldadex.caldadexDriver.models.VehicleType

class VehicleTypeAdapter(itemList: MutableList<VehicleType>, var eventListener: EventListener) :
    BaseAdapter<VehicleType, ItemVehicleTypeBinding>(itemList) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            ItemVehicleTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vehicleType = list[position]

        // The cast holds because getViewHolder creates only Holder instances.
        val binding = (holder as Holder).binding
        binding.txtVehicleType.text = vehicleType.title
        // The click listener is set again on every bind, so a recycled row reports the item now
        // bound to it, not the one it showed before.
        binding.root.setOnClickListener {
            eventListener.onVehicleTypeSelectListener(vehicleType)
        }
    }

    class Holder(val binding: ItemVehicleTypeBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onVehicleTypeSelectListener(type: VehicleType)
    }
}
