/*
 * Displays a list of geofences in a RecyclerView and highlights one selected row. Each row shows a
 * name and a formatted update time. A row click stores its position in selectedPosition, reports
 * the geofence to the listener and rebinds every row. That lets onBindViewHolder paint the overlay
 * color on the new selection and clear it from the old one.
 */
package app.geofence2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.DateFormats
import app.geofence.ItemActionListener
import app.viewbinding.GeofenceItemBinding
import app.common.ColorHelper
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.user.geofence.model.Geofence
import java.util.Date

class GeofenceListAdapter(
    val geofences: List<Geofence>,
    private val itemSelectedListener: ItemActionListener<Geofence>
) : BaseListAdapter<GeofenceListAdapter.GeofenceViewHolder, Geofence>() {

    /**
     * -1 means no row is selected: no position matches, so every background stays transparent.
     */
    var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: GeofenceViewHolder, position: Int) {
        holder.bind(geofences[position])
        holder.itemView.setBackgroundColor(if (selectedPosition == position) ColorHelper.primaryOverlayColor() else Color.TRANSPARENT)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceViewHolder {
        val binding = GeofenceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeofenceViewHolder(binding)
    }

    override fun getItemCount(): Int = geofences.size

    inner class GeofenceViewHolder(private val binding: GeofenceItemBinding) : RecyclerView.ViewHolder(binding.getRoot()),
        View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(geofence: Geofence) {
            binding.geofenceName.text = geofence.name
            // updatedAt must be set here, and Date reads it as epoch milliseconds.
            binding.date.text = DateFormats.instance.formatDateTimeDashSpaced().format(Date(geofence.updatedAt!!))
        }

        override fun onClick(view: View) {
            // NO_POSITION is -1, so clicks on a holder that is not currently bound to an adapter
            // position are ignored.
            if (bindingAdapterPosition > RecyclerView.NO_POSITION) {
                selectedPosition = bindingAdapterPosition
                itemSelectedListener.onItemAction(geofences[bindingAdapterPosition], bindingAdapterPosition)
                // A full refresh repaints both the previously selected row and the newly selected
                // one.
                notifyDataSetChanged()
            }
        }
    }
}
