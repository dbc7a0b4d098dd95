/*
 * Shows a checkable list of vehicle numbers, with an extra "All" row at position 0 whenever no
 * search query is active, so adapter positions are shifted by one against the display items.
 * Selection is kept in two places that must stay in step: the isSelected flag on each model and
 * the adapter-level selectedNumbers set, seeded in init from the models already flagged. Each view
 * holder's click handler updates both, recomputes selectAll and refreshes the touched rows.
 * Callers read the result through selectedNumbersList, which copies the set via the most recently
 * created holder and is null until one exists.
 */
package vehicle.selection

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseRecyclerListAdapter
import app.base.ItemSorter
import com.ixlevio.R
import com.ixlevio.wallet.vehicleSelection.model.VehicleSearchableSelectionModel
import app.viewbinding.VehicleSelectionItemBinding
import extensions.hide
import extensions.setVisible
import app.recyclerview.BaseViewHolder

class VehicleSelectionAdapter(val vehicleList: List<VehicleSearchableSelectionModel>, private val layoutManager: LinearLayoutManager) : BaseRecyclerListAdapter<VehicleSearchableSelectionModel>(vehicleList) {

    /**
     * Holds the vehicle numbers currently ticked; being a set, duplicate numbers in the list
     * collapse into one entry.
     */
    private var selectedNumbers: HashSet<String>
    private val allSelectedNumbers = HashSet<String>()
    private var lastViewHolder: VehicleViewHolder? = null
    /**
     * Null until the first tap on the "All" row or on a vehicle row; isSelectAll reads null as
     * false.
     */
    var selectAll: Boolean? = null

    val selectedNumbersList: ArrayList<String>?
        get() = lastViewHolder?.selectedVehicleNumbers

    fun isSelectAll(): Boolean {
        return selectAll ?: false
    }

    init {
        selectedNumbers = collectSelectedNumbers()
    }

    /**
     * Only models whose isSelected is exactly true are counted, so null or false are skipped; the
     * field is reassigned here and the same set is returned, so init stores that same object.
     */
    private fun collectSelectedNumbers(): HashSet<String> {
        selectedNumbers = HashSet()
        for (vehicle in vehicleList) {
            if (vehicle.isSelected == true) {
                selectedNumbers.add(vehicle.vehicleNumber)
                allSelectedNumbers.add(vehicle.vehicleNumber)
            }
        }
        return selectedNumbers
    }


    // Without a search query an extra "All" row is shown at position 0
    override fun getItemCount(): Int {
        // With no query and 3 display items this returns 4, the extra one being the "All" row.
        return if (getSearchQuery().isEmpty()) {
            getDisplayItems().size + 1
        } else {
            getDisplayItems().size
        }
    }


    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<VehicleSearchableSelectionModel> {
        val lastViewHolder: VehicleViewHolder =
            VehicleViewHolder(VehicleSelectionItemBinding.inflate(LayoutInflater.from(view.context)))
        this.lastViewHolder = lastViewHolder
        return lastViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VehicleSearchableSelectionModel>, position: Int) {
        (holder as? VehicleViewHolder)?.let {
            if (getSearchQuery().isEmpty()) {
                if (position == 0) {
                    it.bindAllItem()
                } else {
                    // Position 3 without a query maps to display item 2; with a query, position 3
                    // maps to item 3.
                    it.bindItem(getDisplayItems()[position - 1], position)
                }
            } else {
                it.bindItem(getDisplayItems()[position], position)
            }
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_vehicle_selection
    }

    override fun createSorter(): Pair<ItemSorter<VehicleSearchableSelectionModel>, Boolean>? {
        return null
    }


    inner class VehicleViewHolder(private val itemViewBinding: VehicleSelectionItemBinding) : BaseViewHolder<VehicleSearchableSelectionModel>(itemViewBinding.root),
        View.OnClickListener {

        val selectedVehicleNumbers: ArrayList<String>
            get() = ArrayList(selectedNumbers)

        init {
            itemView.setOnClickListener(this)
            itemViewBinding.tvReset.setOnClickListener {
                resetSelection()
            }
        }

        override fun setData(t: VehicleSearchableSelectionModel) {

        }

        private fun clearAllSelections() {
            for (station in vehicleList) {
                station.isSelected = false
            }
            this@VehicleSelectionAdapter.notifyDataSetChanged()
        }

        /**
         * Returns false at the first model whose isSelected is false, otherwise true, including
         * for an empty list and for models whose flag is null.
         */
        private fun areAllUnselected(vehicleList: List<VehicleSearchableSelectionModel>): Boolean {
            for (station in vehicleList) {
                if (station.isSelected == false) {
                    return false
                }
            }
            return true
        }


        /**
         * Clears the shared set before resetting the flags so both views of the selection agree.
         */
        private fun resetSelection() {
            selectedNumbers.clear()
            clearAllSelections()
        }


        private fun selectAllItems() {
            for (station in vehicleList) {
                station.isSelected = true
                selectedNumbers.add(station.vehicleNumber)
            }
            this@VehicleSelectionAdapter.notifyDataSetChanged()
        }

        private fun setCheckboxState(isChecked: Boolean) {
            itemViewBinding.checkbox.isSelected = isChecked
        }

        fun bindAllItem() {
            itemViewBinding.name.text = itemViewBinding.root.context.resources.getString(R.string.all_text)
            // The reset link is shown only while at least one number is ticked.
            itemViewBinding.tvReset.setVisible(selectedNumbers.isNotEmpty())
            setCheckboxState(areAllUnselected(vehicleList))
        }

        fun bindItem(data: VehicleSearchableSelectionModel?, position: Int) {
            data?.let {
                itemViewBinding.name.text = it.vehicleNumber
                itemViewBinding.tvReset.hide()
                // The position is remapped the same way as in onBindViewHolder so the checkbox
                // reflects the bound model's flag.
                setCheckboxState(if (getSearchQuery().isEmpty()) getDisplayItems()[position - 1].isSelected == true else getDisplayItems()[position].isSelected == true)
            }
        }

        override fun onClick(v: View?) {
            // A negative position means the holder is no longer bound to a row, so the tap is
            // ignored.
            val adapterPosition = adapterPosition

            if (adapterPosition < 0) {
                return
            }
            if (adapterPosition == 0 && getSearchQuery().isEmpty()) {
                // Tapping "All" toggles between ticking every vehicle and clearing every vehicle,
                // whatever the per-row state was.
                if (selectAll == true) {
                    selectAll = false
                    clearAllSelections()
                    selectedNumbers.clear()
                } else {
                    selectAll = true
                    selectAllItems()
                }
                notifyItemChanged(0)
            } else {
                val actualPosition = if (getSearchQuery().isEmpty()) adapterPosition - 1 else adapterPosition
                val data = getDisplayItems()[actualPosition]

                if (selectedNumbers.contains(data.vehicleNumber)) {
                    setCheckboxState(false)
                    data.isSelected = false
                    selectedNumbers.remove(data.vehicleNumber)
                } else {
                    setCheckboxState(true)
                    data.isSelected = true
                    selectedNumbers.add(data.vehicleNumber)
                }
                // Compared against the full vehicle list, not the filtered items: with 4 vehicles
                // and 3 ticked, ticking the last one makes the size 4, so selectAll becomes true.
                selectAll = selectedNumbers.size == vehicleList.size
                // The clicked row by its adapter position (the "All" row counted), then the "All" row.
                notifyItemChanged(adapterPosition)
                notifyItemChanged(0)
            }
        }

        override fun setListeners() {}
    }
}
