/*
 * Shows one vehicle report in a single fragment container. The key picks the fragment: known keys
 * map to their own fragments, and any other "_report" key goes to InputReportFragment together
 * with the key.
 */
package com.ixlevio.reports.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.asset.report.AssetReportFragment
import app.base.AppActivity
import app.branoza.BranoZaFragment
import app.brarotia.BraroTiaFragment
import app.injection.members.HourlyReportFragment
import app.reports.input.InputReportFragment
import com.ixlevio.R
import reports.movement.MovementReportFragment

/**
 * One vehicle report, opened by SubReportNavigator: the extra whose key names the report kind
 * ("speed_report", "hourly_report", ...) carries the vehicle id, and picks the report screen.
 */
class SubReportActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_report)
        initializeChildActivityToolbar(getString(R.string.reports_title), true)
        // After recreation the FragmentManager restores the shown fragment, so replacing it again
        // would build a second copy.
        if (savedInstanceState != null) return
        val extras = intent.extras ?: return finish()
        // Bundle key order is undefined, so with two "_report" extras either may win. Missing
        // extras or no such key closes the screen.
        val key = extras.keySet().firstOrNull { it.endsWith("_report") } ?: return finish()
        // getLong returns 0 when the value under the key isn't a Long.
        val vehicleId = extras.getLong(key)
        val fragment: Fragment = when (key) {
            "speed_report" -> BranoZaFragment.newInstance(vehicleId)
            "hourly_report" -> HourlyReportFragment.newInstance(vehicleId)
            "stoppage_report" -> BraroTiaFragment.newInstance(vehicleId)
            "movement_report" -> MovementReportFragment.newInstance(vehicleId)
            "fuel_report", "temperature_report", "obd_fuel_report" -> AssetReportFragment.newInstance(vehicleId, key)
            else -> InputReportFragment.newInstance(key, vehicleId)
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }
}
