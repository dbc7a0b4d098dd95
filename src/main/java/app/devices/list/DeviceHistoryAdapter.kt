/*
 * Lists a device's assignment history, one row per entry, with the vehicle number and the assigned
 * and unassigned times. The list is given once at construction and stored in mConfigList. Item
 * count and binding both read from that list by position.
 */
package app.devices.list

import android.view.LayoutInflater
import android.view.ViewGroup
import model.DeviceHistoryItem
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import utils.ViewUtils
import app.viewbinding.ItemDeviceHistoryBinding
import com.ixlevio.common.adapter.BaseListAdapter
import java.util.Date

class DeviceHistoryAdapter(deviceHistory: List<DeviceHistoryItem>) :
    BaseListAdapter<DeviceHistoryAdapter.DeviceHistoryViewHolder, DeviceHistoryItem>() {

    init {
        // This adapter keeps the list it was given and holds no other copy, so item count and
        // binding always agree with mConfigList.
        mConfigList = deviceHistory
    }

    override fun onBindViewHolder(holder: DeviceHistoryViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHistoryViewHolder {
        return DeviceHistoryViewHolder(
            ItemDeviceHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = mConfigList.size

    inner class DeviceHistoryViewHolder(private val binding: ItemDeviceHistoryBinding) :
        BaseViewHolder<DeviceHistoryItem>(binding.root) {
        override fun setListeners() {
            // no-op
        }

        override fun setData(t: DeviceHistoryItem) {
            ViewUtils.setTextOrHide(binding.vehicleNumberTv, t.vehicleNumber)
            // A null assignedAt hides the field. Otherwise the value becomes a Date and is
            // formatted with the shared date-time pattern that includes a line break.
            ViewUtils.setTextOrHide(binding.assignedAtTv, t.assignedAt?.let {
                DateFormats.instance.formatDateTimeNewline().format(
                    Date(it)
                )
            })
            // An entry with no unassignedAt, such as one for a vehicle still holding the device,
            // has this field hidden rather than left blank.
            ViewUtils.setTextOrHide(binding.unassignedAtTv, t.unassignedAt?.let {
                DateFormats.instance.formatDateTimeNewline().format(
                    Date(it)
                )
            })
        }
    }
}
