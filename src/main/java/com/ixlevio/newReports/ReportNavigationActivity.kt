package com.ixlevio.newReports

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.AppActivity
import com.ixlevio.R

/**
 * Hosts the report screens that IntentNavigator.openReport names by "report_destination"
 * (generate, view or e-mail); the intent extras become the start destination's arguments.
 */
class ReportNavigationActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_navigation)
        // The screens set their titles and menus on this toolbar.
        initializeChildActivityToolbar()
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_reports) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_reports)
        graph.setStartDestination(
            when (intent.getStringExtra("report_destination")) {
                "view_report_destination" -> R.id.viewReportFragment
                "report_email_destination" -> R.id.reportEmailFragment
                else -> R.id.generateReportFragment
            }
        )
        navController.setGraph(graph, intent.extras)
    }
}
