/*
 * Shows paginated issue categories as single-choice radio rows. The checked row is tracked by
 * adapter position in selectedPosition. A category passed to setSelectedCategory before its page
 * has loaded is turned into a position in onItemsAdded once items arrive. A tap moves the check by
 * refreshing the old and new rows, then passes the category to the click listener.
 */
package app.helpdesk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recyclerview.BaseViewHolder
import app.base.PaginatedListAdapter
import app.viewbinding.ItemSelectCategoryBinding
import com.ixlevio.R
import com.ixlevio.helpdesk.models.IssueCategoryModel
import extensions.setVisible

class SelectCategoryAdapter(val onItemClickListener: (IssueCategoryModel) -> Unit) : PaginatedListAdapter<IssueCategoryModel>() {
    private var selectedCategory: IssueCategoryModel? = null
    /**
     * -1 means no row is checked, since it matches no real adapter position.
     */
    private var selectedPosition = -1
    override fun onBindViewHolder(holder: BaseViewHolder<IssueCategoryModel>, i: Int) {
        holder.setData(getItem(i))
    }

    override fun onItemsAdded() {
        // This runs only while nothing is selected, so a later page never overrides a tap. indexOf
        // stays -1 until the chosen category is among the loaded items, so each new page tries
        // again.
        if (selectedPosition == -1 && selectedCategory != null) {
            selectedPosition = items.indexOf(selectedCategory)
        }
    }

    override fun getItemLayoutRes(i: Int) = R.layout.item_select_category

    override fun createItemViewHolder(viewType: Int, inflatedView: View, parent: ViewGroup) = CategoryViewHolder(ItemSelectCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class CategoryViewHolder(private val binding: ItemSelectCategoryBinding) : BaseViewHolder<IssueCategoryModel>(binding.root) {

        override fun setData(data: IssueCategoryModel) {
            with(binding) {
                title.text = data.categoryName
                root.setOnClickListener {
                    val previousPosition = selectedPosition
                    selectedPosition = absoluteAdapterPosition
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)
                    onItemClickListener.invoke(data)
                }
                // Every row except the last shows its separator.
                separatorComposeView.setVisible(absoluteAdapterPosition != items.lastIndex)
                setChecked(selectedPosition == bindingAdapterPosition)
            }
        }

        override fun setListeners() { }

        fun setChecked(isChecked: Boolean) {
            binding.radioButton.isChecked = isChecked
        }
    }

    fun clearSelection() {
        selectedPosition = -1
        selectedCategory = null
    }

    fun setSelectedCategory(category: IssueCategoryModel?) {
        selectedCategory = category
    }

}
