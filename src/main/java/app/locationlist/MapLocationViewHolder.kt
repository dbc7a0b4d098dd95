/*
 * Base row holder that makes the whole item clickable and, on a tap, opens CheckOnMapsDialog for
 * the row's coordinates and address. Subclasses supply location, address and fragmentManager, and
 * these are read only at click time. If either the location or the address is missing, a toast
 * appears instead; if the manager is null, nothing happens.
 */
package app.locationlist

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.R
import app.common.ToastUtils
import app.maps.CheckOnMapsDialog

abstract class MapLocationViewHolder internal constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * One listener is created per holder and forwards to the shared companion handler.
     */
    private val clickListener = View.OnClickListener { view -> onItemClick(this, view) }

    abstract val location: LatLng?

    abstract val address: String?

    abstract val fragmentManager: FragmentManager?

    init {
        itemView.setOnClickListener(clickListener)
    }

    companion object {

        private fun onItemClick(holder: MapLocationViewHolder, view: View) {
            // Taps on a row with no position are ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val address = holder.address
                val latLng = holder.location
                // Both values are required, and a missing one shows no_loc_found.
                if (latLng == null || address == null) {
                    ToastUtils.postToastResource(R.string.no_loc_found)
                    return
                }
                val manager = holder.fragmentManager
                if (manager != null) {
                    // The tag is the subclass's simple name, for example "BraroTiaViewHolder".
                    CheckOnMapsDialog.newInstance(latLng, address)
                        .show(manager, holder.javaClass.simpleName)
                }
            }
        }
    }
}
