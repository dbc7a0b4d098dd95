/*
 * Lists vehicles with distance, number and time, and highlights exactly one row. The highlight
 * index starts at 0. A tap or selectPosition moves it by redrawing both the old and the new row. A
 * tap also reports the new index through vehicleSelectedCallback, while selectPosition does not.
 */
package welnezo

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ColorHelper
import app.common.DateUtils
import app.viewbinding.ItemVehicleLocationBinding
import com.ixlevio.assetlocator.model.VehicleLocation
import com.ixlevio.common.adapter.BaseListAdapter

class VehicleAdapter(
    vehicleLocations: List<VehicleLocation>,
    val vehicleSelectedCallback: (Int) -> Unit
) : BaseListAdapter<VehicleAdapter.VehicleViewHolder, VehicleLocation>() {

    /**
     * Index of the highlighted row. At 0, the first row is highlighted before any tap, and the
     * index is not checked against the list size.
     */
    private var selectedPosition = 0

    init {
        mConfigList = vehicleLocations
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val vehicle = mConfigList[position]
        holder.bind(vehicle)
        // The background is set in both branches because a recycled row would otherwise keep its
        // old highlight.
        holder.itemView.setBackgroundColor(
            if (selectedPosition == position) ColorHelper.getPrimaryOverlayColor() else Color.TRANSPARENT
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val binding =
            ItemVehicleLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(binding)
    }

    override fun getItemCount(): Int = mConfigList.size

    /**
     * The row selected before and the given row are both redrawn, so only the given row keeps
     * the highlight.
     */
    fun selectPosition(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    inner class VehicleViewHolder(private val binding: ItemVehicleLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Clicks are ignored while the row has no adapter position, such as while it is
                // being removed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = bindingAdapterPosition
                    notifyItemChanged(selectedPosition)

                    // The callback receives the index after the highlight has already moved.
                    vehicleSelectedCallback(selectedPosition)
                }
            }
        }

        fun bind(vehicleLocation: VehicleLocation) {
            // A null distance leaves the text empty.
            binding.distance.text = vehicleLocation.distance?.getValueUptoOneDecimalWithUnit()
            binding.vehicleNumber.text = vehicleLocation.vehicleNumber
            binding.time.text = DateUtils.formatTime(vehicleLocation.time, binding.root.context)
        }
    }
}
