package com.ixlevio.common.adapter

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView adapter over one list of items; setData replaces the list and redraws every row. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    protected var mConfigList: List<T> = emptyList()

    /** A null list empties the adapter. */
    open fun setData(list: List<T>?) {
        mConfigList = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mConfigList.size
}
