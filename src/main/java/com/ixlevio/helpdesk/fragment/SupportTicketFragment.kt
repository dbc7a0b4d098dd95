/*
 * Hosts the support ticket flow inside a nested NavHostFragment and shows a two-step stepper above
 * it. Child fragments move the stepper through the StepListener calls, and closeTicketFlow ends
 * the flow. Back presses go to the visible child first.
 */
package com.ixlevio.helpdesk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseNavigationFragment
import app.steps.LocoStepDataProvider
import app.steps.StepListener
import databinding.SupportTicketBinding
import com.ixlevio.R

/**
 * Hosts the Tickets related fragments. See [nav_graph_create_support_ticket.xml] to know more.
 */
class SupportTicketFragment : BaseNavigationFragment(), StepListener {

    private var binding: SupportTicketBinding? = null

    /**
     * The lookup is lazy, so it runs on first use, when the child host exists; an unsafe cast
     * throws if the host is missing.
     */
    private val navController: NavController by lazy {
        (childFragmentManager.findFragmentById(R.id.nav_host_support_ticket_fragment) as NavHostFragment).navController
    }

    private fun setupStepper() {
        arrayListOf(
            LocoStepDataProvider(0, getString(R.string.select_issue)),
            LocoStepDataProvider(1, getString(R.string.details))
        ).run {
            binding?.stepperView?.setList(this)
        }
    }

    private fun navigateToCreateTicket() {
        // Passing this fragment's arguments as the start destination's arguments is how values
        // such as the vehicle id reach the child fragments.
        navController.setGraph(R.navigation.nav_graph_create_support_ticket, requireArguments())
    }

    override fun handleBackPressed(): Boolean {
        return with(
            (childFragmentManager.findFragmentById(R.id.nav_host_support_ticket_fragment) as? NavHostFragment)
                ?.childFragmentManager?.fragments
        ) {
            if (this?.isEmpty() == true) {
                super.handleBackPressed()
            } else {
                // the visible child handles the back press first
                (this?.last() as? BaseNavigationFragment)?.handleBackPressed()?.takeIf { it } ?: super.handleBackPressed()
            }
        }
    }

    override fun setupCreatedViews() {
        // Sets up the stepper before loading the graph, so the steps already exist when children
        // start calling the step methods.
        setupStepper()
        setToolbarTitle(getString(R.string.new_support_ticket))
        navigateToCreateTicket()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SupportTicketBinding.inflate(inflater)
        return binding?.root
    }

    override fun onStepStart() {
        binding?.stepperView?.moveToPreviousStep()
    }

    fun closeTicketFlow() {
        val vehicleId = requireArguments().getLong("vehicle_id", 0L)

        // A missing key reads as 0, so only a flow opened with a vehicle id finishes the whole
        // activity; otherwise it is closed through the normal back handling.
        if (vehicleId != 0L) {
            requireActivity().finish()
        } else {
            super.handleBackPressed()
        }
    }

    override fun onStepEnd() {
        binding?.stepperView?.moveToNextStep()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val screenTitle: String get() = "Support Ticket Fragment"
}
