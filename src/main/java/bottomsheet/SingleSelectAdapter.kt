/*
 * A list adapter that shows each item's title with a radio button checked from isSelected. Tapping
 * a row passes that row's item straight to bottomSheetListener. Filtering is handled by
 * BaseMultiSelectListAdapter, and each change to the display list is forwarded to the empty-result
 * callback.
 */
package bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.search.EmptySearchResultCallback
import app.viewbinding.ItemSelectCategoryBinding
import app.base.BaseMultiSelectListAdapter
import app.recyclerview.BaseViewHolder

class SingleSelectAdapter<T : SelectableItem>(
    private val list: List<T>,
    private val onSearchEmptyResultCallback: EmptySearchResultCallback,
    val bottomSheetListener: SingleSelectListener<T>,
) : BaseMultiSelectListAdapter<T>(list, false) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val binding = ItemSelectCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding.root, binding)
    }

    inner class ItemViewHolder(
        itemView: View,
        private val binding: ItemSelectCategoryBinding?,
    ) : BaseViewHolder<T>(itemView) {

        init {
            binding?.root?.setOnClickListener {
                // The position indexes displayList, the current filtered list, so while a search
                // is active the tapped row maps to the item actually shown.
                bottomSheetListener.onItemSelected(displayList[bindingAdapterPosition])
            }
        }

        override fun setData(t: T) {
            binding?.title?.text = t.title
            binding?.radioButton?.isChecked = t.isSelected
        }

        /**
         * Left empty because the click handler is set once in init.
         */
        override fun setListeners() {
        }
    }

    override fun onDisplayListUpdated(isEmpty: Boolean, searchQuery: String) {
        onSearchEmptyResultCallback.onSearchEmptyResult(isEmpty)
    }

    /**
     * Returns null, so no select-all item is given to the base adapter.
     */
    override val selectAllItem: T? get() {
        return null
    }
}
