/*
 * Hosts the service-schedule navigation flow and picks its start screen from the intent's
 * entry_source extra. The nav graph is built once in onCreate, after the layout is set. A result
 * with request code 2000 and result code 100 pops the current destination.
 */
package com.ixlevio.maintenanceReminders.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import app.base.FilePickerBaseActivity
import app.viewbinding.ServiceScheduleNavigationBinding
import com.ixlevio.R

class ServiceScheduleNavigationActivity : FilePickerBaseActivity() {
    lateinit var binding: ServiceScheduleNavigationBinding
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_service_fragment) as NavHostFragment).navController
    }

    private fun setupNavGraph() {
        // Uses the "nav_graph_res" extra, falling back to the service-schedule graph when it is
        // missing.
        val navGraph = navController.navInflater.inflate(
            intent?.extras?.getInt(
                "nav_graph_res",
                R.navigation.nav_graph_service_schedule
            )
                ?: R.navigation.nav_graph_service_schedule
        )
        // Without extras the graph keeps its own start destination
        intent?.extras?.let {
            // Only the dashboard list source starts at the schedule list; any other or missing
            // entry_source starts at the detail screen.
            if (it.getString("entry_source") == "SOURCE_DASHBOARD_SERVICE_RECORD_LIST") {
                navGraph.setStartDestination(R.id.serviceScheduleFragment)
            } else {
                navGraph.setStartDestination(R.id.serviceScheduleDetailFragment)
            }
        }

        // Extras are passed as the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)
    }

    companion object {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match; any other result leaves the back stack unchanged.
        if (requestCode == 2000 && resultCode == 100) {
            // Returns to the previous destination in the graph without finishing the activity.
            navController.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ServiceScheduleNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeChildActivityToolbar(getString(R.string.service_schedule), true)
        setupNavGraph()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar Up arrow behaves like the back button.
                this.onBackPressed()
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
