/*
 * Opens SubReportActivity for a report id, with the extra's key chosen by report type.
 * navigateToReport maps the type to a key, and openReport puts the id as a Long extra under that
 * key before starting the activity from the given context.
 */
package app.reports.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlevio.reports.activity.SubReportActivity
import com.ixlevio.reports.model.ReportCardData

class SubReportNavigator {
    fun navigateToReport(context: Context, id: Long?, type: Int) {
        // A null id opens nothing.
        if (id == null)
            return
        // A type with no branch here opens nothing. Some keys differ from the type names:
        // TRIP_REPORT passes the id under movement_report and IGNITION_REPORT under engine_report.
        when (type) {
            ReportCardData.SPEED_DISTANCE_REPORT -> openReport(context, id, "speed_report")
            ReportCardData.HOURLY_REPORT -> openReport(context, id, "hourly_report")
            ReportCardData.STOPPAGE_REPORT -> openReport(context, id, "stoppage_report")
            ReportCardData.TRIP_REPORT -> openReport(context, id, "movement_report")
            ReportCardData.FUEL_REPORT -> openReport(context, id, "fuel_report")
            ReportCardData.IGNITION_REPORT -> openReport(context, id, "engine_report")
            ReportCardData.TEMPERATURE_REPORT -> openReport(context, id, "temperature_report")
            ReportCardData.COMPRESSOR_REPORT -> openReport(context, id, "compressor_report")
            ReportCardData.AC_REPORT -> openReport(context, id, "ac_report")
            ReportCardData.DOOR_REPORT -> openReport(context, id, "door_report")
            ReportCardData.DRUM_REPORT -> openReport(context, id, "drum_report")
            ReportCardData.OBD_FUEL_REPORT -> openReport(context, id, "obd_fuel_report")

        }
    }
    private fun openReport(context: Context, id: Long, reportKey: String) {
        val bundle = Bundle()
        bundle.putLong(reportKey, id)
        val intent = Intent(context, SubReportActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
