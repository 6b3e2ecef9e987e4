/*
 * Holds a row view and finds its children by id, returning the view type the caller asks for.
 */
package com.ixvovex.aichitutu.viewbinder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context
        get() = itemView.context

    fun <V : View> get(id: Int): V {
        return itemView.findViewById(id)
    }
}
