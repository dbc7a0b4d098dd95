/*
 * Lists filter options in single- or multi-select mode, building on BaseMultiSelectListAdapter,
 * whose selectedIds and searchQuery the holder reads and writes. Tapping a row changes the
 * selection and, unless skipCallback is set, reports through callback whether anything is
 * selected. The first row's clear-all action empties the selection and reports false. addFirstItem
 * is handed to the base class as selectAllItem.
 */
package alerts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMultiSelectListAdapter
import app.recyclerview.BaseViewHolder
import app.viewbinding.FilterItemBinding
import com.ixlevio.solsaRel.model.FilterListDataModel
import callback.ResponseCallback
import utils.ViewUtils

class FilterListAdapter(
    itemList: List<FilterListDataModel>,
    private val callback: ResponseCallback<Boolean>?,
    val isMultiSelect: Boolean,
    private val addFirstItem: FilterListDataModel,
    private val skipCallback: Boolean
) : BaseMultiSelectListAdapter<FilterListDataModel>(itemList, isMultiSelect) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FilterListDataModel> {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.root
        return FilterViewHolder(view, binding)

    }

    override val selectAllItem: FilterListDataModel
        get() = addFirstItem

    inner class FilterViewHolder(
        private val rootView: View, private val binding: FilterItemBinding?
    ) : BaseViewHolder<FilterListDataModel>(rootView) {
        override fun setData(t: FilterListDataModel) {
            // This step only marks items as selected: an id found in selectedIds sets isSelected
            // to true, while a missing id leaves the flag as it was.
            if (isMultiSelect && t.filterId in selectedIds) {
                t.isSelected = true
            }
            // The first row offers "clear all" while no search is active
            if (bindingAdapterPosition == 0 && searchQuery.isEmpty()) {
                // The clear-all label appears only while at least one id is selected.
                binding?.clearAllTv?.let {
                    ViewUtils.setVisible(it, selectedIds.isNotEmpty(), false)
                }
                binding?.clearAllTv?.setOnClickListener {
                    deselectAll()
                    if (!skipCallback)
                        callback?.onResponse(false)
                }
            } else {
                // Later rows, and every row while a search is active, hide the clear-all label so
                // that a recycled holder does not keep it.
                binding?.clearAllTv?.let {
                    ViewUtils.hide(it)
                }
            }
            binding?.checkBox?.let { ViewUtils.setVisible(it, isMultiSelect, false) }
            binding?.filterNameTv.apply { this?.text = t.filterName }

            binding?.root?.setOnClickListener {
                // Multi-select toggles by the holder's current adapter position. Single-select
                // replaces the whole set with this item's uniqueId, so at most one id remains; for
                // example, tapping ids 3 and then 7 leaves only 7.
                if (isMultiSelect)
                    toggleSelection(bindingAdapterPosition)
                else {
                    selectedIds.clear()
                    selectedIds.add(t.uniqueId.toLong())
                }
                if (!skipCallback)
                    callback?.onResponse(selectedIds.isNotEmpty())
            }
            // The check box's selected state mirrors the item's isSelected flag as it stands after
            // the marking step above.
            binding?.checkBox.apply { this?.isSelected = t.isSelected }
        }

        override fun setListeners() {

        }

    }

}
