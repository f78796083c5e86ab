/*
 * Base for RecyclerView adapters backed by a shared mutable list; subclasses build holders through
 * getViewHolder, and every list change refreshes the whole view.
 */
package com.caldadex.caldadexDriver.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, B : ViewBinding>
    (var list: MutableList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getViewHolder(parent, viewType)
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return list.size
    }

    fun updateItems(newItemList: List<T>) {
        // Appends rather than replaces, so repeated calls keep adding items until clearList
        // empties the list.
        list.addAll(newItemList)
        notifyDataSetChanged()
    }

}
