/*
 * Shows strings as tappable rows in a RecyclerView and passes the tapped string to a
 * caller-supplied listener. getViewHolder inflates a row and onBindViewHolder fills it from the
 * list kept by BaseAdapter.
 */
package com.caldadex.caldadexDriver.ui.profile.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldadex.caldadexDriver.common.BaseAdapter
import com.caldadex.caldadexDriver.databinding.ItemAlphabetBinding

class AlphabetAdapter(itemList: MutableList<String>, val eventListener: EventListener) :
    BaseAdapter<String, ItemAlphabetBinding>(itemList) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with false gives the row its layout params without attaching it, since
        // RecyclerView adds the view itself.
        val binding = ItemAlphabetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = list[position]
        (holder as Holder).binding.apply {
            txtAlphabet.text = currentItem

            // The lambda captures this bind's string, so a recycled row reports whatever it was
            // last bound to.
            root.setOnClickListener {
                eventListener.onAlphabetClick(currentItem)
            }
        }
    }

    class Holder(val binding: ItemAlphabetBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onAlphabetClick(item: String)
    }
}
