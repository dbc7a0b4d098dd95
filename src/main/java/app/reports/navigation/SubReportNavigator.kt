package app.reports.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlevio.reports.activity.SubReportActivity

class SubReportNavigator {
    /**
     * A null id opens nothing; the id is stored under the extra key chosen by type.
     */
    fun navigateToReport(context: Context, id: Long?, type: Int) {
        if (id == null)
            return
        when (type) {
            0 -> openReport(context, id, "speed_report")
            1 -> openReport(context, id, "hourly_report")
            2 -> openReport(context, id, "stoppage_report")
            3 -> openReport(context, id, "movement_report")
            4 -> openReport(context, id, "fuel_report")
            5 -> openReport(context, id, "engine_report")
            6 -> openReport(context, id, "temperature_report")
            7 -> openReport(context, id, "compressor_report")
            8 -> openReport(context, id, "ac_report")
            9 -> openReport(context, id, "door_report")
            10 -> openReport(context, id, "drum_report")
            11 -> openReport(context, id, "obd_fuel_report")

        }
    }
    private fun openReport(context: Context, id: Long, reportKey: String) {
        val bundle = Bundle()
        // The report screen is selected by which key is present, with the id as its value.
        bundle.putLong(reportKey, id)
        val intent = Intent(context, SubReportActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
