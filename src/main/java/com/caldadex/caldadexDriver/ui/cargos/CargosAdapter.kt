/*
 * Shows a list of Cargo items as RecyclerView rows with origin, destination, price and vehicle
 * type, and reports a tapped row through EventListener. getViewHolder inflates each row, and
 * onBindViewHolder fills it from the list that BaseAdapter holds.
 */
package com.caldadex.caldadexDriver.ui.cargos

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldadex.caldadexDriver.common.BaseAdapter
import com.caldadex.caldadexDriver.databinding.ItemCargoBinding
import com.caldadex.caldadexDriver.models.Cargo
import com.caldadex.caldadexDriver.utils.UtilsMethod

class CargosAdapter(
    itemList: MutableList<Cargo>,
    var eventListener: EventListener
) : BaseAdapter<Cargo, ItemCargoBinding>(itemList) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCargoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cargo = list[position]

        // The cast holds as long as every holder comes from getViewHolder.
        val binding = (holder as Holder).binding
        binding.txtDestination.text = cargo.to
        binding.txtOrigin.text = cargo.from
        // Appends a currency word after the price text.
        binding.txtPrice.text = cargo.totalPrice + " تومان "

        binding.txtVehicleType.text= UtilsMethod.getVehicleType(cargo.cargoVehicleType)

        // The click handler reads eventListener only when the row is tapped, so assigning a new
        // listener also affects rows that are already bound.
        binding.root.setOnClickListener {
            Log.i("cargoDebug","onCargoClickListener")

            eventListener.onCargoClickListener(cargo)
        }
    }

    class Holder(val binding: ItemCargoBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onCargoClickListener(item: Cargo)
    }
}
