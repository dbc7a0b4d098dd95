/*
 * Builds one ItemDeviceCategoryBinding row per DeviceCategory, showing its name and image and
 * navigating when tapped.
 */
package deviceapi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.extensions.loadImage
import app.viewbinding.ItemDeviceCategoryBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.syleTia.model.DeviceCategory

/** The device types to pick from; a tap opens that type's installation guide. */
class DeviceTypeApi : BaseListAdapter<DeviceTypeApi.Holder, DeviceCategory>() {

    class Holder(val binding: ItemDeviceCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDeviceCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = mConfigList[position]
        holder.binding.categoryNameTv.text = category.name
        holder.binding.categoryIv.loadImage(category.imageUrl)
        /**
         * The listener is replaced on every bind, so a recycled row opens the category it
         * currently shows. It navigates to installDeviceFragment with the category under the key
         * "device category" and the name under "install device type"; the destination must read
         * these exact keys, spaces included.
         */
        holder.binding.root.setOnClickListener {
            it.findNavController().navigate(R.id.installDeviceFragment, Bundle().apply {
                putString("device category", category.category)
                putString("install device type", category.name)
            })
        }
    }
}
