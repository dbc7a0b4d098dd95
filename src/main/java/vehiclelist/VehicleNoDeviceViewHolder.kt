/*
 * Renders the card for a vehicle with no GPS device: it shows the vehicle number, and a tap posts
 * an EventBus alert with the vehicle's unique id to open the no-GPS screen.
 */
package vehiclelist

import android.view.View
import app.alert.AlertEvent
import app.recyclerview.BaseViewHolder
import app.viewbinding.NoGpsCardBinding
import callback.VehicleCallback
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import org.greenrobot.eventbus.EventBus

class VehicleNoDeviceViewHolder(
    private val vehicleListItemBinding: NoGpsCardBinding,
    private val getVehicleCallback: VehicleCallback<VehicleDataModel, Int>
) : BaseViewHolder<VehicleDataModel>(vehicleListItemBinding.root) {

    private fun onNoGpsClicked(v: View) {
        // Taps are skipped while the holder has no adapter position, for example during removal.
        if(bindingAdapterPosition < 0) return
        EventBus.getDefault().post(
            AlertEvent(
                "open_no_gps_fragment",
                getVehicleCallback.onResponse(bindingAdapterPosition).uniqueId.toLong()
            )
        )
    }


    override fun setData(t: VehicleDataModel) {
        vehicleListItemBinding.vehicleNameTv.text =t.vehicleNumber
    }


    override fun setListeners() {
        itemView.setOnClickListener(this::onNoGpsClicked)
    }
}
