/*
 * Shows a list of City items in a RecyclerView, one row per city labelled with its own and its
 * province's title, and passes a tapped row's City to the EventListener. getViewHolder inflates
 * each row's binding and onBindViewHolder fills it from the list held by BaseAdapter.
 */
package com.caldadex.caldadexDriver.ui.cargos.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldadex.caldadexDriver.common.BaseAdapter
import com.caldadex.caldadexDriver.databinding.ItemCityBinding
import com.caldadex.caldadexDriver.models.City

class CityListAdapter(
    itemList: MutableList<City>,
    var listener: EventListener
) : BaseAdapter<City, ItemCityBinding>(itemList) {

    lateinit var context: Context

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored on the first holder creation; reading context before any holder exists throws,
        // because it is lateinit.
        context = parent.context
        val binding = ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val city = list[position]
        (holder as Holder).binding.apply {
            // For example, title "Alpha" with province title "Beta" shows "Alpha - Beta".
            txtCity.text = city.title + " - " + city.province.title
            root.setOnClickListener {
                // The listener is read when the row is tapped, so reassigning the var also affects
                // rows that are already bound.
                listener.onCityClickListener(city)
            }
        }
    }

    class Holder(
        val binding: ItemCityBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    interface EventListener {
        fun onCityClickListener(item: City)
    }

}
