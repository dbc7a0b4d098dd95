/*
 * Shows a searchable list of vehicles where one vehicle at a time can be picked by tapping its
 * checkbox. Each row's holder handles the tap: it marks the tapped vehicle's isSelected flag,
 * clears the flag on the others, records the row position in selectedIndex and redraws the
 * affected rows. getSelectedVehicle later reads displayList at that position. Filter results from
 * the base adapter are passed straight to addNewVehicleListener.
 */
package app.devices.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMultiSelectListAdapter
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemDeviceVehicleBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DeviceVehicle

class DeviceVehicleSearchAdapter(
    portableDeviceVehicleList: List<DeviceVehicle>,
    private val addNewVehicleListener: (Boolean, String) -> Unit,
    private val buttonEnableListener: (isButtonEnabled: Boolean) -> Unit
) :
    BaseMultiSelectListAdapter<DeviceVehicle>(portableDeviceVehicleList) {

    /**
     * Stays -1 until a row is tapped. It then holds that row's bindingAdapterPosition in
     * displayList, which is the list getSelectedVehicle indexes.
     */
    var selectedIndex: Int = -1

    /**
     * Only valid after a tap: with selectedIndex still -1, the list access throws
     * IndexOutOfBoundsException.
     */
    fun getSelectedVehicle(): DeviceVehicle {
        return displayList[selectedIndex]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DeviceVehicle> {
        val binding = ItemDeviceVehicleBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return DeviceVehicleSearchViewHolder(binding.root, binding)
    }

    /**
     * No select-all item is supplied, since each tap leaves just the tapped vehicle selected.
     */
    override val selectAllItem: DeviceVehicle? = null

    /**
     * Passes the empty-result flag and the query to addNewVehicleListener unchanged.
     */
    override fun onDisplayListUpdated(isResultEmpty: Boolean, searchQuery: String) {
        addNewVehicleListener.invoke(isResultEmpty, searchQuery)
    }

    inner class DeviceVehicleSearchViewHolder(view: View, private val binding: ItemDeviceVehicleBinding?) :
        BaseViewHolder<DeviceVehicle>(view) {

        private fun onItemClick(
            adapter: DeviceVehicleSearchAdapter,
            portableDeviceVehicle: DeviceVehicle,
            holder: DeviceVehicleSearchViewHolder,
            it: View
        ) {
            // Every tap enables the button, and nothing in this adapter turns it off again.
            adapter.buttonEnableListener(true)
            // With a filter active, the earlier selection may sit at a position the current
            // displayList no longer has, so every item in itemList is cleared instead of only the
            // old position.
            if (filterEnabled) {
                // While filtering, clear the selection on every item and redraw the whole list
                CoroutineScope(Dispatchers.Main).launch {
                    adapter.itemList.forEach {
                        it.isSelected = false
                    }
                    portableDeviceVehicle.isSelected = true
                    selectedIndex = holder.bindingAdapterPosition
                    // notifyDataSetChanged has to run on the main thread, like the changes above.
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // -1 means nothing has been picked yet, so the scan is skipped. Otherwise only
                // rows whose flag was set are cleared and redrawn.
                if (selectedIndex != -1) {
                    displayList.forEachIndexed { index, item ->
                        if (item.isSelected) {
                            item.isSelected = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                portableDeviceVehicle.isSelected = true
                selectedIndex = holder.bindingAdapterPosition
                // Redrawing the row runs setData again, which copies the new isSelected flag into
                // the checkbox.
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        /**
         * The click listener is set again on every bind, so a recycled holder always acts on the
         * vehicle it currently shows. If binding is null, nothing is bound.
         */
        override fun setData(portableDeviceVehicle: DeviceVehicle) {

            binding?.checkBox?.apply {
                setText(portableDeviceVehicle.vehicleNumber)
                isChecked = portableDeviceVehicle.isSelected
                setOnClickListener {
                    onItemClick(this@DeviceVehicleSearchAdapter, portableDeviceVehicle, this@DeviceVehicleSearchViewHolder, it)
                }
            }

        }

        /**
         * Left empty because the click handling is attached in setData.
         */
        override fun setListeners() {

        }
    }

}
