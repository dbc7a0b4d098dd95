package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.fleet.SelectFleetSizeFragment
import com.ixlevio.R
import vehicle.VehicleType

/**
 * The vehicle-type grid of onboarding: each card shows a type's icon on its colour; a tap opens
 * the fleet-size step for that type in the same container, the icon moving over as the shared
 * element (its transition name is unique per type).
 */
class VehicleTypeAdapter(
    private val vehicleTypes: List<VehicleType>,
    private val fragmentManager: FragmentManager?
) : RecyclerView.Adapter<VehicleTypeAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.vehicle_type_icon)
        val name: TextView = ViewCompat.requireViewById<TextView>(view, R.id.vehicle_type_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vehicle_type, parent, false))

    override fun getItemCount() = vehicleTypes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = vehicleTypes[position]
        val transitionName = "vehicle_type_icon_${type.vehicleType}"
        holder.name.text = type.vehicleName
        holder.icon.setImageResource(type.vehicleIconId)
        holder.itemView.setBackgroundResource(type.vehicleBgColor)
        ViewCompat.setTransitionName(holder.icon, transitionName)
        holder.itemView.setOnClickListener {
            // The id of the grid fragment is its container's, where the next step goes.
            val container = FragmentManager.findFragment<androidx.fragment.app.Fragment>(holder.itemView).id
            fragmentManager?.beginTransaction()
                ?.setReorderingAllowed(true)
                ?.addSharedElement(holder.icon, transitionName)
                ?.replace(container, SelectFleetSizeFragment.newInstance(transitionName, type))
                ?.addToBackStack(null)
                ?.commit()
        }
    }
}
