/*
 * Binds each Cargo to an ItemMyLoadBinding row, showing origin, destination, a labelled cargo ID
 * and a status badge, and passes row taps to an EventListener. getViewHolder inflates the row and
 * stores the parent's Context, which onBindViewHolder then hands to the Cargo status helpers, so
 * binding depends on a holder having been created first.
 */
package com.caldadex.caldadexDriver.ui.mycargo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldadex.caldadexDriver.common.BaseAdapter
import com.caldadex.caldadexDriver.databinding.ItemMyLoadBinding
import com.caldadex.caldadexDriver.models.Cargo

class MyCargosAdapter(
    itemList: MutableList<Cargo>,
    var listener: EventListener
) : BaseAdapter<Cargo, ItemMyLoadBinding>(itemList) {

    /**
     * Set only in getViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return Holder(
            ItemMyLoadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        (holder as Holder).binding.apply {
            // A null cargo makes the safe call yield null, which the TextView shows as empty.
            txtDestination.text = item.cargo?.to
            txtOrigin.text = item.cargo?.from
            txtTrackingCode.text = "کد اعلام بار: ${item.cargoID}"
            txtStatus.apply {
                text = item.getStatusText(this@MyCargosAdapter.context)
                setTextColor(item.getStatusTextColor(this@MyCargosAdapter.context))
                background = item.getStatusBackground(this@MyCargosAdapter.context)
                // The status circle goes in the right-hand slot; the null slots clear any left,
                // top or bottom drawable.
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    item.getStatusCircle(this@MyCargosAdapter.context),
                    null
                )
            }
            // Set again on every bind, so a recycled row reports the item it currently shows.
            root.setOnClickListener {
                listener.onMyLoadsClickListener(item)
            }
        }
    }


    class Holder(val binding: ItemMyLoadBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onMyLoadsClickListener(item: Cargo)
    }
}
