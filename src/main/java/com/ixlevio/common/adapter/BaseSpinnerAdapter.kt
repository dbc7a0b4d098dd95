package com.ixlevio.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * A spinner adapter over tabs: each row is [resource] inflated, given its tab's id and its tab's
 * name; the drop-down rows are the large variant.
 */
abstract class BaseSpinnerAdapter<T>(context: Context, private val resource: Int, items: List<T>) :
    ArrayAdapter<T>(context, resource, items) {

    abstract fun initCustomView(v: View, name: String, large: Boolean)

    abstract fun getLayoutInflater(): LayoutInflater

    abstract fun getTabId(tabs: T?): Int

    abstract fun getTabName(tabs: T?): String?

    fun getCustomView(position: Int, parent: ViewGroup, large: Boolean): View {
        val tab = getItem(position)
        val v = getLayoutInflater().inflate(resource, parent, false)
        v.id = getTabId(tab)
        initCustomView(v, getTabName(tab) ?: "", large)
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getCustomView(position, parent, true)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getCustomView(position, parent, false)
}
