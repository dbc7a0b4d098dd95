package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.loadImage
import app.viewbinding.ItemDeviceVehicleIconBinding
import com.ixlevio.syleTia.model.VehicleIconDeviceModel

/**
 * The vehicle icons to choose from when a device is installed: one is selected at a time (the one
 * whose isSelected is true at the start); selectedIcon is the current choice.
 */
class VehicleIconAdapter(private val icons: List<VehicleIconDeviceModel>) :
    RecyclerView.Adapter<VehicleIconAdapter.Holder>() {

    val selectedIcon: VehicleIconDeviceModel?
        get() = icons.firstOrNull { it.isSelected == true }

    class Holder(val binding: ItemDeviceVehicleIconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDeviceVehicleIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = icons.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val icon = icons[position]
        holder.binding.iconIv.loadImage(icon.serviceUrl)
        holder.binding.iconRb.isChecked = icon.isSelected == true
        val select = { _: Any? -> select(holder.bindingAdapterPosition) }
        holder.binding.root.setOnClickListener(select)
        holder.binding.iconRb.setOnClickListener(select)
    }

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        icons.forEachIndexed { index, icon -> icon.isSelected = index == position }
        notifyDataSetChanged()
    }
}
