/*
 * Lists drivers in a RecyclerView with single selection. Each row shows the driver's name, phone
 * number and a vehicle status, and tapping a row highlights it and posts a selection event. The
 * adapter keeps the selected row's view and driver id in its own fields, which the inner view
 * holder reads and writes, so the selection is restored whenever a row is rebound. When nothing
 * has been selected yet, binding the row at position 0 selects it. No filtering hook or sorter is
 * supplied.
 */
package app.driver

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseFilterableRecyclerViewAdapter
import app.base.ItemSorter
import app.common.ColorHelper
import app.notice.NoticeEvent
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemDriverListBinding
import com.ixlevio.R
import com.ixlevio.drivers.model.base.DriverModel
import org.greenrobot.eventbus.EventBus
import vehicle.manager.VehicleFragmentDataManager

class DriverListAdapter(itemList: List<DriverModel>) :
    BaseFilterableRecyclerViewAdapter<DriverModel>(itemList) {

    /**
     * View of the currently highlighted row; it is repainted white when another row gets selected.
     */
    private var selectedLayout: LinearLayout? = null
    /**
     * Id of the selected driver. It stays null until the first selection, and that null is what
     * lets position 0 become the default.
     */
    private var selectedDriverId: String? = null

    override fun onFilterFinished(hideRecyclerView: Boolean) {

    }

    override fun createSorter(): Pair<ItemSorter<DriverModel>, Boolean>? {
        return null
    }

    override fun createViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<DriverModel> {

        // Only the context of the passed view is used; the row is inflated from the generated
        // binding.
        val binding = ItemDriverListBinding.inflate(LayoutInflater.from(view.context))
        return DriverViewHolder(binding)
    }

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_driver_list

    override fun createDiffCallback(): DiffUtil.ItemCallback<DriverModel> {

        return DriverDiffCallback()
    }

    class DriverDiffCallback : DiffUtil.ItemCallback<DriverModel>() {
        override fun areItemsTheSame(oldDriver: DriverModel, newDriver: DriverModel): Boolean {
            // Rows count as the same driver when uniqueId matches. Contents are then compared with
            // equals to decide whether the row needs rebinding.
            return oldDriver.uniqueId == newDriver.uniqueId
        }

        override fun areContentsTheSame(oldDriver: DriverModel, newDriver: DriverModel): Boolean {
            return oldDriver == newDriver
        }
    }

    inner class DriverViewHolder(private val binding: ItemDriverListBinding) :
        BaseViewHolder<DriverModel>(binding.root) {

        private val status = binding.status
        private val driverLayout = binding.rootLayout
        private val context = itemView.context

        /**
         * Status text has three cases. With no vehicleId it shows the unassigned text in red. When
         * the vehicleId's number lookup returns null it shows the no-vehicle text. Otherwise it
         * shows the vehicle number. The last two cases use the black list color.
         */
        override fun setData(t: DriverModel) {
            binding.driverName.text = t.name
            binding.driverNumber.text = t.phoneNumber
            t.vehicleId?.let {
                VehicleFragmentDataManager.getInstance().getVehicleNumberById(it.toLong())
                    ?.let { number ->
                        TextViewCompat.setTextAppearance(status, R.style.SmallTextSemiBold12sp4sp)
                        status?.setTextColor(ContextCompat.getColor(context, R.color.listprimary_black))
                        status?.text = number
                    } ?: run {
                    TextViewCompat.setTextAppearance(status, R.style.SmallTextSemiBold12sp4sp)
                    status?.setTextColor(ContextCompat.getColor(context, R.color.listprimary_black))
                    status?.text = context.getString(R.string.no_vehicle)
                }
            } ?: run {
                TextViewCompat.setTextAppearance(status, R.style.SmallTextSemiBold12sp4sp)
                status?.setTextColor(ContextCompat.getColor(context, R.color.errortext_red))
                status?.text = context.getString(R.string.unassigned)
            }

            // Highlighting runs before the listener is attached. It may call selectDriver, which
            // posts the selection event during binding.
            highlightSelected(t)
            bindClickListener(t)

        }

        private fun bindClickListener(model: DriverModel) {
            driverLayout?.setOnClickListener {
                selectDriver(model)

            }
        }

        /**
         * Clears the previous row's highlight before marking this one, so only the held row stays
         * highlighted. It then records the id and posts a NoticeEvent carrying the driver.
         */
        fun selectDriver(driver: DriverModel) {
            selectedLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            driverLayout?.setBackgroundColor(ColorHelper.getPrimaryOverlayColor())
            selectedLayout = driverLayout
            selectedDriverId = driver.uniqueId

            EventBus.getDefault().post(NoticeEvent("driver_layout_selected", driver))
        }

        private fun highlightSelected(model: DriverModel) {

            // Example: with no selection yet, the row at position 0 is selected and its id stored.
            // On later binds only the row with that id matches.
            if ((selectedDriverId == null && bindingAdapterPosition == 0) || selectedDriverId == model.uniqueId) {
                selectDriver(model)
            } else {
                // Rows are recycled, so an unselected row is repainted white in case its view was
                // highlighted before.
                resetBackground()
            }
        }

        private fun resetBackground() {
            driverLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }

        override fun setListeners() {

        }
    }
}
