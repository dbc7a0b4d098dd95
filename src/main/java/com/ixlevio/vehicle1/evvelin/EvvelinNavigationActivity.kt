/*
 * Hosts a two-step OTP flow: a stepper header sits above a navigation host, and that host's graph
 * is set at creation with the launching intent's extras as its start arguments, so the fragments
 * can read "vehicle_id". Fragments move the stepper through the StepListener callbacks. Back
 * presses are handed to the topmost fragment in the host.
 */
package com.ixlevio.vehicle1.evvelin

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.AppActivity
import app.base.BaseNavigationFragment
import app.steps.LocoStepDataProvider
import app.steps.StepListener
import viewbinding.ElockNavigationBinding
import com.ixlevio.R

class EvvelinNavigationActivity : AppActivity(), StepListener {

    private var binding: ElockNavigationBinding? = null

    /**
     * The lookup is lazy because the host fragment only exists once setContentView has run, which
     * is why onCreate calls setupNavGraph last.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_evvelin_fragment) as NavHostFragment
        navHostFragment.navController
    }

    private fun populateStepper() {
        val stepsList = arrayListOf(
            LocoStepDataProvider(0, getString(R.string.enter_otp)),
            LocoStepDataProvider(1, getString(R.string.view_otp))
        )
        binding?.stepper?.setList(stepsList)
    }

    private fun setupNavGraph() {
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_graph_evvelin), intent.extras)
    }

    /**
     * Moves the stepper back one step.
     */
    override fun onStepStart() {
        binding?.stepper?.moveToPreviousStep()
    }

    override fun onStepEnd() {
        binding?.stepper?.moveToNextStep()
    }

    /**
     * With no child fragments the default back runs; otherwise the top child decides, and a top
     * child that is not a BaseNavigationFragment makes back do nothing.
     */
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_evvelin_fragment) as NavHostFragment
        val fragments = navHostFragment.childFragmentManager.fragments
        if (fragments.isEmpty())
            super.onBackPressed()
        else
            (fragments.lastOrNull() as? BaseNavigationFragment)?.popBackStackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ElockNavigationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // A missing extra gives 0; this title uses the raw id until a fragment sets its own title
        // from the vehicle number.
        val vehicleId = intent.getLongExtra("vehicle_id", 0)
        val toolbarText = getString(R.string.evvelin_toolbar_text, vehicleId.toString())
        initializeChildActivityToolbar(toolbarText, true)
        populateStepper()
        setupNavGraph()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        binding = null
    }

    companion object
}
