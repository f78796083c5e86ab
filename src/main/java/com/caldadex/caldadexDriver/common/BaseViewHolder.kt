/*
 * Empty shared parent for RecyclerView view holders; it adds no behaviour.
 */
package com.caldadex.caldadexDriver.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
