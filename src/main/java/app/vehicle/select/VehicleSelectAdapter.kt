/*
 * Shows vehicles as a radio-button list with one selected vehicle id. selectedId starts from the
 * constructor, and binding checks a row's button when its uniqueId matches that id. A click on a
 * row or its button stores the new id and posts a VehicleNameListEvent with
 * "vehicle_name_selected" to the default EventBus. It then redraws all rows so that only the new
 * one is checked. No sorter is supplied.
 */
package app.vehicle.select

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseRecyclerListAdapter
import app.base.ItemSorter
import org.greenrobot.eventbus.EventBus
import app.events.VehicleNameListEvent
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemNameRadioButtonBinding
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

class VehicleSelectAdapter(private var selectedId: Long, list: List<VehicleDataModel>) :
    BaseRecyclerListAdapter<VehicleDataModel>(list) {

    /**
     * The view parameter supplies only a context, and the binding is inflated without a parent.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<VehicleDataModel> {
        val binding =
            ItemNameRadioButtonBinding.inflate(
                LayoutInflater.from(view.context)
            )
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VehicleDataModel>, position: Int) {
        if (holder is VehicleViewHolder)
            // The check is recomputed on every bind before super runs, so recycled holders always
            // reflect the current selectedId.
            holder.binding.radioButton.isChecked =
                (selectedId == getDisplayItems()[position].uniqueId.toLong())
        super.onBindViewHolder(holder, position)
    }

    override fun getItemLayout(viewType: Int) = R.layout.item_name_radio_button

    override fun createSorter(): Pair<ItemSorter<VehicleDataModel>, Boolean>? {
        // Returning null leaves the items unsorted.
        return null
    }

    inner class VehicleViewHolder(val binding: ItemNameRadioButtonBinding) :
        BaseViewHolder<VehicleDataModel>(binding.root), View.OnClickListener {

        init {
            // The row and its radio button share one handler, so tapping either one selects the
            // vehicle.
            itemView.setOnClickListener(this)
            binding.radioButton.setOnClickListener(this)
        }

        override fun setData(vehicle: VehicleDataModel) {
            binding.nameText.text = vehicle.vehicleNumber
        }

        override fun setListeners() {}

        override fun onClick(v: View) {
            // An unbound holder reports NO_POSITION; the click is dropped then so the list is never
            // indexed with it.
            val pos = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
            // Reads getDisplayItems, the same list that binding uses, so the stored id matches the
            // row that was tapped.
            selectedId = getDisplayItems()[pos].uniqueId.toLong()
            EventBus.getDefault().post(VehicleNameListEvent("vehicle_name_selected", selectedId))
            // A full refresh is needed because the previously checked row's position is not
            // tracked, and it must be unchecked.
            notifyDataSetChanged()
        }

    }
}
