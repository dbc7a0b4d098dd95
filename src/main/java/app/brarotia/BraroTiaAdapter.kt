/*
 * Turns a list of stoppage report entries into RecyclerView rows and lets each row open a map. The
 * list lives in BaseListAdapter as mConfigList and is replaced through setData. Each row shows the
 * start and end time and date, the duration and the address. Tapping a row is handled by
 * MapLocationViewHolder, which reads this holder's location, address and fragmentManager at the
 * moment of the click.
 */
package app.brarotia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.reports.stoppage.BraroTiaRequestResponse
import app.common.DateUtils
import app.format.DateFormats
import app.locationlist.MapLocationViewHolder
import app.viewbinding.ItemBraroTiaBinding
import java.util.Date

/**
 * fragmentManager is handed to every holder so that a tapped row can show its map dialog.
 */
class BraroTiaAdapter(
    mConfigList: List<BraroTiaRequestResponse>?,
    val fragmentManager: FragmentManager
) : BaseListAdapter<BraroTiaAdapter.BraroTiaViewHolder, BraroTiaRequestResponse>() {

    init {
        // The list is kept as given (null as empty); BraroTiaPresenter replaces it later through setData.
        setData(mConfigList)
    }

    override fun onBindViewHolder(holder: BraroTiaViewHolder, position: Int) {

        // The element may be null; bind then shows placeholder text in every field.
        holder.bind(mConfigList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BraroTiaViewHolder {
        // attachToRoot is false so the parent only supplies layout params and the RecyclerView
        // adds the view itself.
        val v = ItemBraroTiaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BraroTiaViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mConfigList.size
    }

    inner class BraroTiaViewHolder(private val binding: ItemBraroTiaBinding) :
        MapLocationViewHolder(binding.root) {


        override val fragmentManager: FragmentManager
            get() = this@BraroTiaAdapter.fragmentManager

        /**
         * This is worked out again on every access from the current adapter position, so it
         * follows the list after setData. NO_POSITION, or a missing latitude or longitude, gives
         * null, and the click handler turns that into the no-location toast.
         */
        override val location: LatLng?
            get() {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val latitude =
                        mConfigList?.get(absoluteAdapterPosition)?.latitude?.toDouble()
                    val longitude =
                        mConfigList?.get(absoluteAdapterPosition)?.longitude?.toDouble()
                    return if (latitude != null && longitude != null)
                        LatLng(latitude, longitude)
                    else
                        null
                }
                return null

            }

        override val address: String?
            get() {
                // A null element or a null address yields null here, even though the row itself
                // shows the no_loc_found text.
                return mConfigList[absoluteAdapterPosition]?.address

            }

        /**
         * Each timestamp is read as epoch milliseconds via Date. The duration is multiplied by 60
         * before formatting, so a duration of 5 reaches formatDuration as 300, and a null duration
         * is passed on as null.
         */
        fun bind(requestResponse: BraroTiaRequestResponse?) {
            // A missing start timestamp puts device_offline_text in both the time and the date
            // view.
            requestResponse?.startTs?.let {
                binding.tvStartTime.text = DateFormats.instance.formatTime12h().format(Date(it))
                binding.tvStartDate.text = DateFormats.instance.formatSlashDateDefault().format(Date(it))
            } ?: run {
                binding.tvStartTime.text = binding.root.context.getString(R.string.device_offline_text)
                binding.tvStartDate.text = binding.root.context.getString(R.string.device_offline_text)
            }

            // End times follow the same rule as start times: if one is missing, both end views
            // show the offline text.
            requestResponse?.endTs?.let {
                binding.tvEndTime.text = DateFormats.instance.formatTime12h().format(Date(it))
                binding.tvEndDate.text = DateFormats.instance.formatSlashDateDefault().format(Date(it))
            } ?: run {
                binding.tvEndTime.text = binding.root.context.getString(R.string.device_offline_text)
                binding.tvEndDate.text = binding.root.context.getString(R.string.device_offline_text)
            }

            // duration is given in minutes and formatted from seconds
            binding.tvDuration.text =
                DateUtils.formatDuration(
                    requestResponse?.duration?.let { (it * 60).toLong() },
                    binding.root.context.resources
                )
            // A null or empty address shows no_loc_found.
            binding.tvAddress.text =
                if (!requestResponse?.address.isNullOrEmpty()) requestResponse?.address else binding.root.context.getString(
                    R.string.no_loc_found
                )
        }
    }
}
