package com.ixlevio.common.adapter

import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over a list of items (mConfigList) that setData replaces. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    val mConfigList: ArrayList<T> = ArrayList()

    open fun setData(list: List<T>?) {
        mConfigList.clear()
        list?.let { mConfigList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mConfigList.size
}
