/*
 * Shows a vehicle's fault items in a RecyclerView, one row per item. setFaultList swaps in a whole
 * new list and redraws every row. onBindViewHolder reads the item at the row's position and fills
 * in its name, description and detection time.
 */
package vehicle2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.DateFormats
import app.viewbinding.ItemVehicleFaultBinding
import com.ixlevio.vehicle1.model.VehicleDtcFaultsItemData
import java.util.Date
import java.util.concurrent.TimeUnit

/** The vehicle's active fault codes: code, description and when it was first detected (epoch seconds). */
class VehicleFaultsAdapter : RecyclerView.Adapter<VehicleFaultsAdapter.FaultViewHolder>() {
    /**
     * Starts empty, so the count is 0 and no rows appear until a list is set.
     */
    private var faults: List<VehicleDtcFaultsItemData> = emptyList()

    fun setFaultList(faultList: List<VehicleDtcFaultsItemData>?) {
        // A null list is replaced by an empty one, which clears all rows.
        faults = faultList.orEmpty()
        // Rebinds every row, because the old and new lists are never compared item by item.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FaultViewHolder(ItemVehicleFaultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FaultViewHolder, position: Int) {
        val fault = faults[position]
        with(holder.binding) {
            faultNameTv.text = fault.faultName
            faultDescriptionTv.text = fault.faultDescription
            // A null time sets the text to null, so the field is left blank.
            faultDetectedOnTv.text = fault.faultFirstDetectedDate?.let {
                // Seconds are turned into milliseconds before formatting, e.g. 1700000000 becomes
                // 1700000000000.
                DateFormats.formatDateTime12h().format(Date(TimeUnit.SECONDS.toMillis(it)))
            }
        }
    }

    /**
     * The count always follows the most recent list passed to setFaultList.
     */
    override fun getItemCount() = faults.size

    class FaultViewHolder(val binding: ItemVehicleFaultBinding) : RecyclerView.ViewHolder(binding.root)
}
