/*
 * Builds the summary view for today's vehicle report from a TodayReport held by the builder. It
 * inflates one layout and fills distance, travel time and stopped time. When UserUtil's idle-state
 * flag is on, it also fills an idle-time row and makes it visible. Each createView call inflates a
 * fresh view.
 */
package app.vehicle.report

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.common.DateUtils
import app.common.UserUtil
import extensions.show
import extensions.toSeconds
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.TodayReport

class TodayReportViewBuilder(private val todayReport: TodayReport) {

    fun createView(inflater: LayoutInflater, resources: Resources): View {
        val view = inflater.inflate(R.layout.view_today_report, null)
        view.findViewById<TextView>(R.id.distance)!!.text =
            todayReport.distance?.getValueUptoOneDecimalWithUnit()
                ?: view.context.getString(R.string.hyphen_no_data)
        view.findViewById<TextView>(R.id.travel_time)!!.text =
            DateUtils.formatDuration(todayReport.runningTime?.let { it / 1000 }, resources)
        view.findViewById<TextView>(R.id.stopped_time)!!.text =
            DateUtils.formatDuration(todayReport.stoppageTime?.let { it / 1000 }, resources)

        // With the flag off, the idle row is neither filled nor shown and keeps the state the
        // layout gives it.
        if (UserUtil.isVehicleIdleStateEnabled) {
            view.findViewById<TextView>(R.id.idle_time_tv)!!.apply {
                // The idle value goes through toSeconds before formatting, and a null idlingTime
                // puts the no_value text after the idle label instead.
                text = context.getString(
                    R.string.str_colon_str,
                    context.getString(R.string.idle),
                    todayReport.idlingTime?.toLong()?.toSeconds()?.let { DateUtils.formatDuration(it, resources) }
                        ?: context.getString(R.string.no_value)
                )
                show()
            }
        }


        return view
    }
}
