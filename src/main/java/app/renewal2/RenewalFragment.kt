/*
 * Lists expired and expiring vehicles for selection inside a parent fragment that implements
 * RenewalInterface. In onActivityCreated it disables the parent's buttons, attaches the adapter,
 * shows a loading view and observes the view model's renewal list. Each emitted list hides the
 * loading view and goes to the adapter. The adapter's callback forwards its flag to the parent to
 * enable or disable the buttons, and the parent reads the chosen ids through getSelectedIds.
 */
package app.renewal2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.renewal.viewmodel.RenewalViewModel
import vehicle2.RenewalSelectionAdapter
import app.viewbinding.FragmentRenewVehicleListBinding
import com.ixlevio.vehicle1.model.RenewalDataModel
import contract.RenewalInterface
import extensions.hide
import extensions.show

class RenewalFragment : Fragment() {

    private var binding: FragmentRenewVehicleListBinding? = null

    private val viewModel: RenewalViewModel by viewModels()

    /**
     * Lazy, so one adapter instance serves every view this fragment creates.
     */
    private val adapter by lazy {
        RenewalSelectionAdapter {
            (parentFragment as RenewalInterface).setButtonsEnabled(it)
        }
    }

    companion object {
        fun create() = RenewalFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRenewVehicleListBinding.inflate(inflater)
        return binding?.root
    }

    private fun observeRenewals() {
        binding?.loadingLayout?.show()
        val renewals = viewModel.fetchAllExpiredExpiringVehicles()
        if (renewals != null) {
            val owner = viewLifecycleOwner
            // Observation is bound to viewLifecycleOwner, so LiveData drops this observer when the
            // view is destroyed.
            val observer = Observer<ArrayList<RenewalDataModel>> {
                binding?.loadingLayout?.hide()
                adapter.setRenewalList(it)
            }
            // Register only once, even if the view is recreated
            if (!renewals.hasObservers()) {
                renewals.observe(owner, observer)
            }
        }
    }

    private fun setupRecycler() {
        binding?.expiredVehiclesList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RenewalFragment.adapter
        }
    }

    /**
     * Lets the parent collect the ids chosen in the adapter.
     */
    fun getSelectedIds() = adapter.getSelectedIdList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (parentFragment as RenewalInterface).setButtonsEnabled(false)
        setupRecycler()
        observeRenewals()
    }
}
