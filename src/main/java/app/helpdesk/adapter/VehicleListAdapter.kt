/*
 * Shows a filterable list of vehicles as single-choice radio rows, reusing the category row
 * layout. The filterable base adapter runs the search, and onSearchResult forwards only whether
 * the result was empty. No sorter is used, and DiffUtil matches rows by uniqueId. selectedPosition
 * holds the checked adapter position, set by a tap or by setSelectedVehicle, and each bind
 * compares it with the holder's position.
 */
package app.helpdesk.adapter

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseFilterableRecyclerViewAdapter
import app.base.ItemSorter
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemSelectCategoryBinding
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import app.search.EmptySearchResultCallback

class VehicleListAdapter(
    private val vehicleList: List<VehicleDataModel>,
    private val onSearchEmptyResultCallback: EmptySearchResultCallback,
    val onItemClickListener: (VehicleDataModel?) -> Unit
) : BaseFilterableRecyclerViewAdapter<VehicleDataModel>(vehicleList) {
    /**
     * -1 means no vehicle is checked. The field is public, so callers can also read or change it.
     */
    var selectedPosition = -1

    override fun onFilterFinished(hideRecyclerView: Boolean) {
    }

    override fun getItemLayoutRes(i: Int) = R.layout.item_select_category

    override fun createSorter(): Pair<ItemSorter<VehicleDataModel>, Boolean>? = null

    override fun onSearchResult(isResultEmpty: Boolean, searchQuery: String) {
        onSearchEmptyResultCallback.onSearchEmptyResult(isResultEmpty)
    }

    override fun createDiffCallback(): DiffUtil.ItemCallback<VehicleDataModel> {
        return VehicleDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VehicleDataModel> {
        val binding = ItemSelectCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The separator content is set once when a row is created, not on each bind, because it
        // never depends on the vehicle.
        binding.separatorComposeView.setContent(SelectVehicleListComposables.listContent)
        return VehicleViewHolder(binding.root, binding)
    }

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<VehicleDataModel> {
        return VehicleViewHolder(view)
    }

    fun setSelectedVehicle(model: VehicleDataModel?) {
        // Looks up the model by equality in the constructor's list. A null or absent model gives
        // -1, so no row is checked.
        selectedPosition = vehicleList.indexOf(model)
    }

    inner class VehicleViewHolder(private val view: View, private val binding: ItemSelectCategoryBinding? = null) : BaseViewHolder<VehicleDataModel>(view) {

        override fun setData(vehicle: VehicleDataModel) {
            binding?.title?.text = vehicle?.vehicleNumber
            binding?.root?.setOnClickListener {
                val previousPosition = selectedPosition
                // Refreshing both the old and the new position redraws the radio button being
                // unchecked and the one being checked. The vehicle then goes to the listener.
                selectedPosition = absoluteAdapterPosition
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                onItemClickListener.invoke(vehicle)
            }
            setChecked(selectedPosition == bindingAdapterPosition)
        }

        override fun setListeners() {
        }

        fun setChecked(isChecked: Boolean) {
            binding?.radioButton?.isChecked = isChecked
        }
    }
    class VehicleDiffCallback : DiffUtil.ItemCallback<VehicleDataModel>() {
        /**
         * The same uniqueId means the same vehicle, so DiffUtil treats the row as changed rather
         * than removed and inserted. areContentsTheSame then uses the model's equals to decide
         * whether the row must be rebound.
         */
        override fun areItemsTheSame(oldAlert: VehicleDataModel, newAlert: VehicleDataModel): Boolean {
            return oldAlert.uniqueId == newAlert.uniqueId
        }

        override fun areContentsTheSame(oldAlert: VehicleDataModel, newAlert: VehicleDataModel): Boolean {
            return oldAlert == newAlert
        }
    }
}
