/*
 * Keeps an expandable list of report groups and a chart in step: tapping a group highlights its
 * chart entry and opens that group alone, and selecting a chart value opens the matching group.
 * keyList fixes the group order, groupStates holds each group's open flag and rows, and
 * flatPositions maps group index to flat row index. Subclasses must fill keyList, groupStates and
 * flatPositions before any click or chart selection arrives, and call setGroupClickListener to
 * wire the list.
 */
package com.ixlevio.reports.input

import android.util.SparseIntArray
import android.view.View
import android.widget.ExpandableListView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.charts.Chart
import app.sheets.BaseController
import app.viewbinding.InputReportBinding
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.data.ListState

open class InputReportBaseController(itemBinding: InputReportBinding) :
    BaseController(itemBinding.root), OnChartValueSelectedListener {
  protected lateinit var keyList: List<String>
  private val binding: InputReportBinding = itemBinding
  protected var groupStates: Map<String, ListState<*>> = HashMap()
  protected var flatPositions: SparseIntArray? = null
  /**
   * Set while a group click is handled, so the chart selection fired by highlightValue does not
   * collapse and reopen groups a second time.
   */
  private var clickInProgress = false
  fun onUnbind() {}
  override fun onRetry() {}

  private fun handleGroupClick(
      chart: Chart<*>?, parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long
  ): Boolean {
    clickInProgress = true
    val sizeOf = flatPositions?.size() ?: 0

    // Only the first 12 groups get a chart highlight.
    if (groupPosition < 12) {
      chart?.let {
        // An open group clears the highlight with -1; otherwise the bar index counts from the end,
        // e.g. with 5 groups, position 1 gives 5 - 1 - 1 = 3.
        val index =
            if (groupStates[keyList[groupPosition]]?.flag == true) -1F
            else (sizeOf - 1 - groupPosition).toFloat()
        it.highlightValue(index, 0)
      }
    }

    /* Expand will be true when we need to call collapse function */
    val expand = groupStates[keyList[groupPosition]]?.flag
    // The flag is read before collapseAll resets every flag, so tapping an open group closes it
    // instead of reopening it.
    collapseAll()

    val state = groupStates[keyList[groupPosition]]
    state?.flag = expand != true

    if (expand == true) parent?.collapseGroup(groupPosition)
    else parent?.expandGroup(groupPosition)

    recalculatePositions()
    clickInProgress = false
    // Returning true marks the click as handled, so ExpandableListView does not toggle the group
    // again on its own.
    return true
  }

  private fun collapseAll() {
    for (i in keyList.indices) {
      groupStates[keyList[i]]?.flag = false
      binding.partialInputReport.inputReportExpandList.collapseGroup(i)
    }
    recalculatePositions()
  }

  override fun onValueSelected(e: Entry, h: Highlight) {
    if (clickInProgress) return
    collapseAll()
    // The entry's data is used as the group key, both to set its flag and to find its list
    // position.
    groupStates[e.data as? String]?.flag = true
    val index = keyList.indexOf(e.data as? String)
    binding.partialInputReport.inputReportExpandList.expandGroup(index)
  }

  override fun onNothingSelected() {}

  protected fun setGroupClickListener(chart: Chart<*>?) {
    binding.partialInputReport.inputReportExpandList.setOnGroupClickListener {
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long ->
      handleGroupClick(chart, parent, v, groupPosition, id)
    }
  }

  /* Maps each group to its flat row index, counting the children of expanded groups */
  protected fun recalculatePositions() {
    // For example, with group A open and holding 2 rows, followed by group B, A maps to 0 and B
    // maps to 3.
    flatPositions?.clear()
    var index = 0
    keyList.forEachIndexed { _index, key ->
      flatPositions?.put(_index, index)
      if (groupStates[key]?.flag == true) index += groupStates[key]?.list?.size ?: 0
      index++
    }
  }
}
