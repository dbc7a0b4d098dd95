/*
 * Shows a list of alert filters that can be chosen one at a time or several at once, with a given
 * item serving as the select-all entry. Each bind restores the checked state from the shared
 * selectedIds set. The first row shows a clear-selection action while anything is selected. Every
 * row click updates selectedIds and reports to the selection listener whether any filter is now
 * selected.
 */
package alerts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMultiSelectListAdapter
import callback.ResponseCallback
import extensions.hide
import extensions.setVisible
import app.recyclerview.BaseViewHolder
import app.viewbinding.FilterItemBinding
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter

class SubscriptionAlertFilterAdapter(
    subscriptionAlertFiltersList: MutableList<SubscriptionAlertFilter>,
    private val selectionListener: ResponseCallback<Boolean>?,
    val multiSelect: Boolean,
    private val addFirstItemForAll: SubscriptionAlertFilter
) : BaseMultiSelectListAdapter<SubscriptionAlertFilter>(
    subscriptionAlertFiltersList,
    multiSelect
) {

    /**
     * The adapter's select-all entry is the item passed in by the caller.
     */
    override val selectAllItem: SubscriptionAlertFilter get() =
        addFirstItemForAll

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BaseViewHolder<SubscriptionAlertFilter> {
        val binding = FilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlertFilterViewHolder(binding.root, binding)
    }

    inner class AlertFilterViewHolder(private val rootView: View, private val binding: FilterItemBinding?) :
        BaseViewHolder<SubscriptionAlertFilter>(rootView) {
        override fun setData(t: SubscriptionAlertFilter) {
            // In multi-select mode the item is marked selected when its id is already in the
            // shared set, which keeps checks after rebinding.
            if (multiSelect && t.id in selectedIds) t.isSelected = true
            // The first row is treated as the all item only when no search query is active.
            if (bindingAdapterPosition == 0 && searchQuery.isEmpty()) {
                //which is an all item
                binding?.clearSelectionTv?.setVisible(
                    selectedIds.isNotEmpty()
                )
                binding?.clearSelectionTv?.setOnClickListener {
                    deselectAll()
                    // Clearing always reports false, meaning nothing is selected any more.
                    selectionListener?.onResponse(false)
                }
            } else {
                binding?.clearSelectionTv?.hide()
            }
            binding?.checkBox?.setVisible(multiSelect)
            binding?.alertNameTv?.text = t.name
            binding?.root?.setOnClickListener {

                if (multiSelect) {
                    // The position is read at click time, so it matches the row even after items
                    // move.
                    toggleSelection(bindingAdapterPosition)
                } else {
                    // Single-select replaces any earlier selection with this item's id.
                    selectedIds.clear()
                    // This path stores uniqueId converted to Long, while the multi-select check
                    // above looks up id.
                    selectedIds.add(t.uniqueId.toLong())
                }
                selectionListener?.onResponse(selectedIds.isNotEmpty())
            }
            binding?.checkBox?.isSelected = t.isSelected
        }

        override fun setListeners() {
        }
    }
}
