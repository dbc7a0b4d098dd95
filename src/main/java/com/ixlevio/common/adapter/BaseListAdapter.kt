package com.ixlevio.common.adapter

import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over a list of items (mConfigList) that setData replaces. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    var mConfigList: List<T> = emptyList()

    open fun setData(list: List<T>?) {
        mConfigList = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mConfigList.size
}
