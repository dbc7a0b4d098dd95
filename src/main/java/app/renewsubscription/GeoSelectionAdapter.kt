/*
 * Backs a paginated single-choice list of geo options, binding each model's title and radio state
 * into an inflated category row. A caller can set selectedModel before data arrives, and
 * onItemsAdded turns it into selectedPosition once items exist. A row click records the clicked
 * position and hands the model to onItemClickListener. clearSelection resets both selection fields
 * together.
 */
package app.renewsubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PaginatedListAdapter
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemSelectCategoryBinding
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.GeoSelectionModel
import utils.ViewUtils

class GeoSelectionAdapter(
    var onItemClickListener: (GeoSelectionModel) -> Unit
) : PaginatedListAdapter<GeoSelectionModel>() {

    /**
     * Index of the chosen row; it stays NO_POSITION (-1) until a click or a resolved preselection
     * sets it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    var selectedModel: GeoSelectionModel? = null

    override fun createItemViewHolder(
        viewType: Int,
        inflatedView: View,
        parent: ViewGroup
    ): BaseViewHolder<GeoSelectionModel> {
        return GeoSelectionViewHolder(
            ItemSelectCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onItemsAdded() {
        // Resolve the position of the preselected model once items are available
        if (selectedPosition == RecyclerView.NO_POSITION) {
            if (selectedModel != null) {
                // indexOf returns -1 when the model is absent (matched by equals), which is the
                // same value as NO_POSITION, so the lookup runs again on the next added batch.
                selectedPosition = items.indexOf(selectedModel)
            }
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_select_category;
    }

    fun clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION
        selectedModel = null
    }

    override fun onBindViewHolder(holder: BaseViewHolder<GeoSelectionModel>, position: Int) {
        holder.setData(getItem(position))
    }

    inner class GeoSelectionViewHolder(private val itemBinding: ItemSelectCategoryBinding) :
        BaseViewHolder<GeoSelectionModel>(itemBinding.root) {

        override fun setListeners() {

        }

        override fun setData(t: GeoSelectionModel) {
            itemBinding.title.text = t.title

            itemBinding.root.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                onItemClickListener.invoke(t)

            }
            ViewUtils.hide(itemBinding.separatorComposeView)
            // The checked state comes from the model's isSelected flag, not from selectedPosition.
            itemBinding.radioButton.isChecked = t.isSelected
        }

    }
}
