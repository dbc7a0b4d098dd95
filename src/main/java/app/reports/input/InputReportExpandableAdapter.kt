/*
 * Adapts a map of ListState groups for an expandable list. Group rows follow groupKeys, a copy of
 * the map's keys in the map's iteration order, and the child rows are the entries of each group's
 * list. Views are recycled through holder objects kept in each view's tag, and only the keys, the
 * data and the report type reach those holders. updateConfigMap swaps in a new map, rebuilds the
 * keys and notifies the list.
 */
package app.reports.input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.data.ListState
import app.viewbinding.ItemInputChildBinding
import app.viewbinding.ItemInputListHeadingBinding

class InputReportExpandableAdapter(
    private val context: Context,
    private var inflater: LayoutInflater,
    private var inputReportKeyConfigMap: Map<String, ListState<*>>,
    private val inputReportType: String,
) :
    BaseExpandableListAdapter() {

    /**
     * Positions index into this list, so it must match inputReportKeyConfigMap. That is why both
     * init and updateConfigMap rebuild it from the map's keys.
     */
    private val groupKeys: MutableList<String> = ArrayList<String>()

    init {
        groupKeys.addAll(this.inputReportKeyConfigMap.keys)
    }

    fun updateConfigMap(expense: Map<String, ListState<*>>) {
        this.inputReportKeyConfigMap = expense
        groupKeys.clear()
        groupKeys.addAll(inputReportKeyConfigMap.keys)
        notifyDataSetChanged()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // Returns null when the group's list is null.
        return inputReportKeyConfigMap[groupKeys[groupPosition]]?.list?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        view: View?,
        parent: ViewGroup,
    ): View? {
        // Assumes every list element is InputRequestResponseData. Any other element type throws
        // ClassCastException.
        val data = getChild(groupPosition, childPosition) as InputRequestResponseData

        // A recycled view carries its holder in its tag. Otherwise a new row is inflated and its
        // holder is stored in the root's tag for later reuse.
        return (view?.let { it.tag as InputChildViewHolder } ?: run {
            val bind = ItemInputChildBinding.inflate(
                LayoutInflater.from(context),
            )
            InputChildViewHolder(bind.root, bind).also {
                it.rootView?.tag = it
            }
        }).apply {
            bind(data)
        }.rootView
    }

    override fun getChildrenCount(groupPosition: Int) =
        checkNotNull(inputReportKeyConfigMap[groupKeys[groupPosition]]) { "" }.list?.size ?: 0

    override fun getGroup(groupPosition: Int): Any {
        return groupKeys[groupPosition]
    }

    override fun getGroupCount(): Int = groupKeys.size

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup,
    ): View? {
        // Same recycling scheme as getChildView, but for heading rows.
        return (view?.let { it.tag as InputReportGroupViewHolder } ?: run {
            val bind = ItemInputListHeadingBinding.inflate(
                LayoutInflater.from(context),
            )
            InputReportGroupViewHolder(bind.root, bind).also {
                it.rootView?.tag = it
            }
        }).apply {
            bindGroup(
                inputReportType,
                groupKeys,
                groupPosition,
                inputReportKeyConfigMap,
                isExpanded,
            )
        }.rootView
    }

    override fun hasStableIds() = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
