/*
 * Hosts the device installation guide inside a nav host, building its graph at creation time and
 * choosing the start screen from the launching intent's "entry_source" extra. onCreate must
 * inflate and set the content view before setupNavGraph, because the lazy NavController looks up
 * the nav host fragment in that layout. Back presses go to the topmost child fragment of the nav
 * host rather than being handled by the activity directly.
 */
package com.ixlevio.syleTia.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseNavigationFragment
import app.base.ToolbarActivity
import app.viewbinding.ActivityDeviceInstallationGuideBinding
import com.ixlevio.R

class DeviceInstallationGuideActivity : ToolbarActivity() {

    private var binding: ActivityDeviceInstallationGuideBinding? = null

    /**
     * Resolved on first use only; reading it before setContentView fails the cast because the nav
     * host fragment is not attached yet.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_install_device) as NavHostFragment).navController
    }

    private fun setupNavGraph() {
        val navController = navController
        val navInflater = navController.navInflater
        val navGraph =
            navInflater.inflate(R.navigation.nav_graph_install_device_guide)
        val bundle = intent?.extras
        val entrySource = bundle?.getString("entry_source")
        // Opened from the select device screen: start there instead of the install guide
        navGraph.setStartDestination(
            if (entrySource == "select device fragment") {
                R.id.selectDeviceFragment
            } else {
                R.id.installDeviceFragment
            }
        )
        // The launching intent's extras, including entry_source, become the arguments of whichever
        // start destination was chosen.
        navController.setGraph(navGraph, intent.extras)
    }

    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_install_device) as NavHostFragment
        val fragments = navHostFragment.childFragmentManager.fragments
        // With no child fragment the activity's default handling runs; otherwise a top fragment
        // that is not a BaseNavigationFragment leaves the press unhandled.
        if (fragments.isEmpty()) {
            super.onBackPressed()
        } else {
            val topFragment = fragments.last()
            if (topFragment is BaseNavigationFragment) {
                topFragment.apply { popBackStackOrFinish() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceInstallationGuideBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupNavGraph()
        setToolbar(binding?.includeToolbar?.toolbar, getString(R.string.view_installation_steps), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object
}
