/*
 * Turns a list of SelectableItem values into checkbox rows on top of BaseMultiSelectListAdapter,
 * which supplies displayList and toggleSelection. Each row shows its item's title and isSelected
 * state, and tapping a row toggles that item. headerItem is passed through as selectAllItem.
 * Whenever the display list changes, the callback hears only whether it is now empty; the search
 * query is ignored.
 */
package bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMultiSelectListAdapter
import app.recyclerview.BaseViewHolder
import app.search.EmptySearchResultCallback
import app.theme.LocoAppTheme
import app.viewbinding.SelectionCheckboxBinding
import ui.composeComponents.LocoSeparator

/**
 * Reusable multi-select list adapter.
 *
 * @param T selectable item type
 * @param list normal list items
 * @param headerItem header/select-all item
 * @param onSearchEmptyResultCallBack empty state callback
 */
class LocoMultiSelectAdapter<T : SelectableItem>(
    list: List<T>,
    private val headerItem: T?,
    private val onSearchEmptyResultCallBack: EmptySearchResultCallback
) : BaseMultiSelectListAdapter<T>(list, true) {

    override val selectAllItem: T? = headerItem

    override fun onDisplayListUpdated(isEmpty: Boolean, searchQuery: String) {
        onSearchEmptyResultCallBack.onSearchEmptyResult(isEmpty)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<T> {

        // Passing parent with attachToParent false gives the row the parent's layout params
        // without adding it to the parent.
        val binding = SelectionCheckboxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The separator is composed once per created holder and wrapped in the app theme.
        binding.separatorView.setContent {
            LocoAppTheme {
                LocoSeparator()
            }
        }

        return SelectableViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<T>,
        position: Int
    ) {
        holder.setData(displayList[position])
    }

    inner class SelectableViewHolder(
        view: View,
        private val binding: SelectionCheckboxBinding?
    ) : BaseViewHolder<T>(view) {

        init {
            binding?.root?.setOnClickListener {
                // Reading bindingAdapterPosition at click time, not at bind time, keeps the index
                // right after rows move.
                toggleSelection(bindingAdapterPosition)
            }
        }

        override fun setData(t: T) {

            binding?.titleText?.text = t.title

            binding?.selectionCheckBox?.isChecked = t.isSelected
        }

        override fun setListeners() {}
    }
}
