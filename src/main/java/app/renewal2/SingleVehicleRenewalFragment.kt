/*
 * Shows the renewal screen for a single vehicle and embeds RenewalContactFragment in the frame
 * container. It loads the vehicle number, then the distance, for the first id from the parent's
 * getVehicleIds. The parent reads the contact entry through getContactDetails, which hands off to
 * the child's validation.
 */
package app.renewal2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import utils.ViewUtils
import app.renewal.viewmodel.VehicleUnitViewModel
import app.viewbinding.VehicleRenewalBinding
import com.ixlevio.R
import com.ixlevio.user.data.model.UnitModel
import contract.RenewalInterface
import vehicle.manager.VehicleFragmentDataManager
import kotlinx.coroutines.launch

class SingleVehicleRenewalFragment : Fragment() {

    private var binding: VehicleRenewalBinding? = null
    /**
     * The parent must implement RenewalInterface, or this cast throws on first use.
     */
    private val renewalInterface by lazy { parentFragment as RenewalInterface }
    private val viewModel: VehicleUnitViewModel by viewModels()
    /**
     * One lazy instance, so getContactDetails validates the same fragment that showContactFragment
     * placed in the frame.
     */
    private val contactFragment by lazy {
        RenewalContactFragment.newInstance()
    }

    private fun loadUnitDetails() {
        // The shimmer stays visible until the unit observer delivers a value.
        binding?.shimmerLayout?.let {
            ViewUtils.show(it)
        }
        renewalInterface.getVehicleIds()?.let { vehicleUnit ->
            viewModel.getUnitForVehicle(vehicleUnit.get(0)).observe(viewLifecycleOwner, Observer<UnitModel> {
                unitModel ->
                binding?.shimmerLayout?.let {
                    ViewUtils.hide(it)
                }
                binding?.distanceTextView?.text = unitModel.getValueUptoOneDecimalWithUnit()
            })
        }
    }

    private fun showContactFragment() {
        childFragmentManager.beginTransaction().replace(R.id.frame,
                contactFragment).commit()
    }

    /**
     * Returns null whenever the child's validation fails.
     */
    fun getContactDetails(): Triple<String, String, String>? = contactFragment.validateContactDetails()

    private fun loadVehicleNumber() {
        // The coroutine is tied to the view lifecycle; await suspends without blocking, and unit
        // details load only after the vehicle number has been set.
        viewLifecycleOwner.lifecycleScope.launch {
            renewalInterface.setTitle(getString(R.string.request_for_renewal))
            renewalInterface.setButtonsEnabled(false)
            binding?.vehicleNumberTextView?.let {
                it.setText(VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(renewalInterface.getVehicleIds()?.get(0)).await()?.vehicleNumber)
            }
            loadUnitDetails()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VehicleRenewalBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added before the async load starts.
        showContactFragment()
        loadVehicleNumber()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    companion object {
        fun newInstance() = SingleVehicleRenewalFragment()
    }
}
