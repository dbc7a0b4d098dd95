/*
 * Binds a list of hourly report entries to rows that show distance, average speed, start and end
 * time and date, and location text. The unit strings are read once, from the first entry at
 * construction, and exposed for the caller's totals header. Each row resolves its address and
 * coordinates by adapter position from the same backing list. The fragment manager is passed
 * through to the row base class.
 */
package app.injection.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.common.NumberFormatter
import app.common.VehicleMarkerHelper
import app.format.DateFormats
import app.locationlist.MapLocationViewHolder
import utils.ViewUtils
import app.viewbinding.HourlyReportItemBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.reports.hourly.HourlyReportRequestResponse
import java.util.Date

class HourlyReportAdapter(
    private val mapUtils: VehicleMarkerHelper,
    hourlyReportRequestResponses: List<HourlyReportRequestResponse>,
    fragmentManager: FragmentManager,
) : BaseListAdapter<HourlyReportAdapter.HourlyReportViewHolder, HourlyReportRequestResponse>() {

    /**
     * Both units come only from the first entry. They stay null when the constructor list is
     * empty, and nothing changes them after init because the setters are private.
     */
    var distanceUnit: String? = null
        private set
    var avgSpeedUnit: String? = null
        private set

    val fragmentManager = fragmentManager

    init {
        // mConfigList is the base adapter's backing list. Binding, item count and the row's
        // address and location lookups all read from it.
        mConfigList = hourlyReportRequestResponses
        if (hourlyReportRequestResponses.isNotEmpty()) {
            this.distanceUnit = hourlyReportRequestResponses[0]?.distanceTravelled?.unit
            this.avgSpeedUnit = hourlyReportRequestResponses[0]?.avgSpeed?.unit
        }
    }

    override fun onBindViewHolder(holder: HourlyReportViewHolder, position: Int) {
        holder.bindData(mConfigList[position])
    }

    override fun getItemCount(): Int {
        return mConfigList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyReportViewHolder {
        return HourlyReportViewHolder(
            HourlyReportItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class HourlyReportViewHolder(private val itemBinding: HourlyReportItemBinding) :
        MapLocationViewHolder(itemBinding.root) {

        /**
         * Each view is written only when its value is non-null. A null value leaves the view's
         * current text unchanged.
         */
        fun bindData(data: HourlyReportRequestResponse?) {
            data?.distanceTravelled?.value?.let {
                itemBinding.distance.text = NumberFormatter.format(it)
            }
            data?.avgSpeed?.value?.let {
                itemBinding.avgSpeed.text = NumberFormatter.format(it)
            }
            data?.startTs?.let {
                // startTs and endTs are used as epoch milliseconds through Date(Long). The same
                // instant gives both a 12-hour time string and a slash-separated date.
                itemBinding.startTime.text = DateFormats.formatTime12h().format(Date(it))
                itemBinding.startDate.text = DateFormats.formatSlashDateDefault().format(Date(it))
            }
            data?.endTs?.let {
                itemBinding.endTime.text = DateFormats.formatTime12h().format(Date(it))
                itemBinding.endDate.text = DateFormats.formatSlashDateDefault().format(Date(it))
            }

            bindLocation(data)
        }
        private fun bindLocation(data: HourlyReportRequestResponse?) {
            // The location view is always made visible. A null entry, location or address falls
            // back to the no-location string.
            ViewUtils.show(itemBinding.location)
            val locationText =
                data?.location?.address ?: itemBinding.root.context.getString(R.string.no_loc_found)
            itemBinding.location.text = locationText
        }

        /**
         * These are looked up from mConfigList at the holder's current adapterPosition each time
         * they are read, not from the data passed to bindData.
         */
        override val address get() = mConfigList[adapterPosition]?.location?.address
        override val location get() = mConfigList[adapterPosition]?.location?.latLng
        override val fragmentManager get() = this@HourlyReportAdapter.fragmentManager
    }
}
