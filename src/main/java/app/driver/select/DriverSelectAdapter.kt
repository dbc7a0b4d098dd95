/*
 * Lists drivers by name, each row with a radio button, and tracks one selected driver id that the
 * adapter and its inner view holder share. A click on a row or its button stores that row's id,
 * posts a NoticeEvent on the default EventBus, and redraws the whole list. Each bind then checks
 * only the button whose driver id matches the stored one. No sorter is supplied.
 */
package app.driver.select

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseRecyclerListAdapter
import app.base.ItemSorter
import app.viewbinding.ItemNameRadioButtonBinding
import app.notice.NoticeEvent
import app.recyclerview.BaseViewHolder
import com.ixlevio.R
import com.ixlevio.drivers.model.base.DriverModel
import org.greenrobot.eventbus.EventBus

class DriverSelectAdapter(private var selectedDriverId: Long, list: List<DriverModel>) :
    BaseRecyclerListAdapter<DriverModel>(list) {
    inner class DriverViewHolder(val binding: ItemNameRadioButtonBinding) :
        BaseViewHolder<DriverModel>(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
            binding.radioButton.setOnClickListener(this)
        }

        override fun setListeners() {}

        override fun setData(driverModel: DriverModel) {
            binding.nameText.text = driverModel.name
        }

        override fun onClick(v: View) {
            // The position is NO_POSITION while the holder is being removed or awaits layout, so
            // such clicks are ignored.
            val pos = bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                selectedDriverId = getDisplayItems()[pos].uniqueId.toLong()
                EventBus.getDefault().post(NoticeEvent("driver_name_selected", selectedDriverId))
                // A full refresh is needed because the previously checked row must also be rebound
                // to clear its button.
                notifyDataSetChanged()
            }
        }
    }

    override fun createSorter(): Pair<ItemSorter<DriverModel>, Boolean>? {
        return null
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_name_radio_button
    }

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<DriverModel> {
        val binding = ItemNameRadioButtonBinding.bind(view)
        return DriverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DriverModel>, position: Int) {
        if (holder is DriverViewHolder) {
            // The checked state is set on every bind because recycled rows keep the state of the
            // driver they showed before.
            holder.binding.radioButton.isChecked = selectedDriverId == getDisplayItems()[position].uniqueId.toLong()
        }
        super.onBindViewHolder(holder, position)
    }
}
