/*
 * Turns paged device items into dashboard rows that show the device name, the vehicle it is on, a
 * details label and an assignment status badge with an assign or unassign action. The adapter
 * supplies one row layout and builds a view-binding holder. onBindViewHolder hands each item to
 * the holder's setData, which binds device info first and the status second. Because the status
 * step runs last, its show, hide and click calls on the CTA decide its final state. Taps on the
 * row and on the CTA go to the DeviceNavigationListener passed to the constructor.
 */
package app.devices.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.access.PermissionsManager
import app.base.PaginatedListAdapter
import app.device.DeviceNavigationListener
import app.device.DeviceStatusMapper
import model.DeviceAssignStatus
import model.DeviceItem
import app.recyclerview.BaseViewHolder
import utils.ViewUtils
import app.viewbinding.ItemDeviceDashboardBinding
import com.ixlevio.R

class DeviceDashboardAdapter(
    val navigationListener: DeviceNavigationListener
) : PaginatedListAdapter<DeviceItem>() {

    /**
     * The same layout is returned for every view type, so all rows share one look.
     */
    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_device_dashboard_list

    override fun createItemViewHolder(
        viewType: Int,
        inflatedView: View,
        parent: ViewGroup
    ): BaseViewHolder<DeviceItem> {
        // A fresh binding is inflated from the parent's context with attachToRoot false, because
        // RecyclerView attaches the row itself.
        return DeviceDashboardViewHolder(
            ItemDeviceDashboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /** Empties the list before it is loaded again from the first page. */
    fun refresh() = clearItems()

    /**
     * The item at this position goes straight to the holder; partial updates through payloads are
     * not handled here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<DeviceItem>, position: Int) {
        holder.setData(getItem(position))
    }

    /**
     * This is an inner class so that its click handlers can reach the adapter's
     * navigationListener.
     */
    inner class DeviceDashboardViewHolder(private val binding: ItemDeviceDashboardBinding) :
        BaseViewHolder<DeviceItem>(binding.root) {
        override fun setListeners() {
            // no-op
        }

        override fun setData(t: DeviceItem) {
            bindDeviceInfo(t)
            bindAssignStatus(t)
            // The row's click listener is replaced on every bind, so a recycled row never reports
            // its previous item. An item with a null id gets a listener that does nothing, and an
            // id of 12 is passed on as 12.
            binding.root.setOnClickListener { t.id?.let { (navigationListener.onCountChanged(it.toInt())) } }
        }

        private fun bindDeviceInfo(device: DeviceItem) {
            ViewUtils.setTextOrHide(binding.deviceNumberTv, device.name)
            // The vehicle heading and number share one null check, so they appear and disappear
            // together.
            ViewUtils.setVisible(
                binding.vehicleNumberTv,
                device.vehicleNumber != null
            )
            ViewUtils.setVisible(
                binding.vehicleHeadingTv,
                device.vehicleNumber != null
            )
            ViewUtils.setTextOrHide(binding.vehicleNumberTv, device.vehicleNumber)
            // A null isPortable counts as not portable. A portable device gets the
            // str_s_colon_s_str pattern filled with the portable and device_details strings, and
            // any other device gets device_details alone.
            binding.deviceDetailsTv.text = if (device.isPortable == true) {
                String.format(
                    binding.root.context.getString(R.string.str_s_colon_s_str),
                    binding.root.context.getString(R.string.portable),
                    binding.root.context.getString(R.string.device_details)
                )
            } else {
                binding.root.context.getString(R.string.device_details)
            }
            // The CTA shows only when both conditions hold. If the permissions object is null, or
            // the device is not portable, the CTA is hidden here before the status step runs.
            ViewUtils.setVisible(
                binding.assignUnassignCtaTv,
                device.isPortable == true && PermissionsManager.deviceInstallationPermissions?.isWritable == true
            )
        }

        private fun bindAssignStatus(device: DeviceItem) {
            // With no status code the status views are cleared so a recycled holder shows nothing
            // from the item it last showed.
            val statusCode = device.statusCode?.toInt() ?: run {
                binding.statusTv.background = null
                binding.statusTv.text = null
                ViewUtils.setOptionalClick(binding.assignUnassignCtaTv, false, null)
                ViewUtils.hide(binding.assignUnassignCtaTv)
                ViewUtils.hide(binding.inProgressTv)
                return
            }
            // The mapper turns the numeric code into a badge that carries the background, text
            // colour, label, CTA text and an optional in-progress text.
            val status = DeviceStatusMapper.getStatusBadge(statusCode)
            applyStatusStyle(status.backgroundDrawable, status.textColor, status.text)
            ViewUtils.setTextOrHide(binding.assignUnassignCtaTv, status.actionText)

            // While an operation is in progress, the CTA is made unclickable and the progress
            // label shows the mapper's text.
            status.progressText?.let { inProgress ->
                ViewUtils.setOptionalClick(binding.assignUnassignCtaTv, false, null)
                ViewUtils.show(binding.inProgressTv)
                binding.inProgressTv.text = inProgress
            } ?: run {
                // The click handler reads statusCode from this bind, so it acts on the status
                // shown at the time the row was bound.
                ViewUtils.setOptionalClick(binding.assignUnassignCtaTv, true) {
                    // An ASSIGNED device's CTA is "unassign": it asks to remove the device; every
                    // other code picks a vehicle to assign it to.
                    if (statusCode == DeviceAssignStatus.ASSIGNED.enumValue) {
                        navigationListener.onDeviceRemoved(device)
                    } else {
                        navigationListener.onDeviceSelected(device)
                    }
                }
                // The progress label is hidden so a recycled row does not keep an earlier item's
                // in-progress text.
                ViewUtils.hide(binding.inProgressTv)
            }
        }

        /**
         * Resource ids are resolved against the row's context through ContextCompat, so the
         * drawable and colour follow that context's theme.
         */
        private fun applyStatusStyle(backgroundRes: Int, textColorRes: Int, text: String?) {
            binding.statusTv.background = ContextCompat.getDrawable(
                binding.root.context,
                backgroundRes
            )
            binding.statusTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    textColorRes
                )
            )
            binding.statusTv.text = text
        }
    }
}
