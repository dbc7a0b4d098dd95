/*
 * Collects billing details for a subscription renewal (GST number, billing name, phone, address,
 * and a country, state, city and pincode chain) and stores them in a LocationSelectionViewModel
 * shared across the add-billing-profile navigation graph. setupCreatedViews wires the form once
 * the view exists. LiveData observers copy each selected location's name into its dropdown, and
 * each dropdown refuses to open until its parent level has a value. Callers invoke
 * saveBillingDetails, which validates the fields in a fixed order and only then copies the form
 * into the view model. Every view access goes through the nullable binding, so calls made after
 * onDestroyView do nothing.
 */
package com.ixlevio.renewSubscription.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import app.base.BaseNavigationFragment
import app.billing.email.LocationSelectionViewModel
import bottomsheet.GstInfoBottomSheet
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.SingleSelectListener
import com.ixlevio.R
import com.ixlevio.common.controller.LocoPhoneNumberController
import com.ixlevio.renewSubscription.dataModels.PinCodeSelectionModel
import app.viewbinding.AddBillingDetailsBinding
import extensions.gone
import extensions.hide
import app.common.UserUtil

class AddBillingDetailsFragment : BaseNavigationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so listeners or
     * observers that fire while no view exists do nothing.
     */
    private var binding: AddBillingDetailsBinding? = null
    private var phoneNumberController: LocoPhoneNumberController? = null

    private fun fillBillingEmail() {
        // requireArguments throws if the fragment was created without arguments; a missing key
        // only leaves the view model's email null.
        val email = requireArguments().getString("billing_email")
        viewModel.email = email
    }

    private fun initPhoneController() {
        phoneNumberController = LocoPhoneNumberController(
            fragmentManager = childFragmentManager,
            initialCountryCode = "+91",
            phoneNumberBinding = binding?.phoneNoLayout
        )
        // Registering with the fragment lifecycle lets the controller follow its lifecycle events;
        // the !! holds because the field was assigned just above.
        lifecycle.addObserver(phoneNumberController!!)
    }

    private fun setupGstField() {
        // GST numbers exist only for Indian billing, so the GST field follows the region.
        if (UserUtil.isIndiaRegion) {
            // In the Indian region the Yes/No choice is hidden and defaulted to No, so the GST
            // input starts disabled and tapping the info text opens an explanation sheet.
            binding?.gstNoRadioGroup?.hide()
            binding?.gstNoRadioButton?.isChecked = true
            updateGstFieldState()
            binding?.gstNoText?.setOnClickListener{
                showGstInfoBottomSheet()
            }
        } else {
            binding?.gstNoRadioGroup?.gone()
            binding?.gstNoInput?.gone()
            binding?.gstNoText?.gone()
        }
        // These click handlers are set in both regions and re-evaluate the input's enabled state,
        // though outside India the GST views are gone.
        binding?.gstYesRadioButton?.setOnClickListener { updateGstFieldState() }
        binding?.gstNoRadioButton?.setOnClickListener { updateGstFieldState() }
    }

    private fun showGstInfoBottomSheet() {
        val bottomSheet = GstInfoBottomSheet.newInstance(
            title = getString(R.string.gst_number_info_title),
            description = getString(R.string.gst_number_info_desc)
        )
        bottomSheet.show(childFragmentManager, gstInfoBottomSheetTag)
    }

    private fun updateGstFieldState() {
        binding?.gstNoInput?.let { editText ->
            val isEnabled = binding?.gstYesRadioButton?.isChecked == true
            editText.isEnabled = isEnabled
        }
    }

    /**
     * Runs after the view is created, so binding is already set for every step.
     */
    override fun setupCreatedViews() {
        fillBillingEmail()
        initPhoneController()
        setupGstField()
        observeCityChanges()
        observeStateChanges()
        observeCountryChanges()
        setupCountryField()
        setupStateField()
        setupCityField()
        setupPincodeField()
    }

    private fun setupPincodeField() {
        binding?.pincodeDropDown?.setHintText(getString(R.string.select_entity, getString(R.string.pincode)))
        binding?.pincodeDropDown?.setOnClickListener {
            // Pincodes come from the selected city, so with no city the error is flagged on the
            // city dropdown instead and no sheet opens.
            if (viewModel.cityOptions.value == null) {
                binding?.cityDropDown?.setError(
                    getString(
                        R.string.please_enter_valid_entity,
                        getString(R.string.city)
                    )
                )
                return@setOnClickListener
            }
            binding?.cityDropDown?.clearError()
            // Each pincode of the selected city is wrapped for the single-select sheet, and the
            // view model's current pinCode is passed as the preselected item.
            val pincodes = viewModel.cityOptions.value?.pincodes?.map { PinCodeSelectionModel(it) }
            val pinCodeBottomSheet = LocoSingleSelectBottomSheet(
                items = pincodes,
                bottomSheetListener = PinCodeSelectionCallback(),
                initialItem = viewModel.pinCode,
                title = getString(R.string.pincode)
            )
            pinCodeBottomSheet.show(childFragmentManager, "LOCO_SINGLE_SELECT_BOTTOM_SHEET")
        }
    }

    private fun setupCityField() {
        binding?.cityDropDown?.setHintText(getString(R.string.select_entity, getString(R.string.city)))
        binding?.cityDropDown?.setOnClickListener {
            // The same gate one level up: a city can only be picked once a state value exists.
            if (viewModel.stateOptions.value == null) {
                binding?.stateDropDown?.setError(
                    getString(
                        R.string.please_enter_valid_entity,
                        getString(R.string.state)
                    )
                )
                return@setOnClickListener
            }
            binding?.stateDropDown?.clearError()
            val geoSelectionBottomSheet = GeoSelectionBottomSheet.newInstance()
            geoSelectionBottomSheet.show(childFragmentManager, "SELECT_CITY_TAG")
        }
    }

    private fun observeStateChanges() {
        val stateOptions = viewModel.stateOptions
        // Register only once per LiveData
        if (!stateOptions.hasObservers()) {
            // Observing with the fragment rather than its view as owner keeps the observer across
            // view re-creation; the guard stops a second registration when the view is rebuilt,
            // and the lambda reads the current binding each time it fires.
            stateOptions.observe(this, Observer{
                binding?.stateDropDown?.setText(it?.name)
            })
        }
    }

    private fun setupStateField() {
        binding?.stateDropDown?.setHintText(getString(R.string.select_entity, getString(R.string.state)))
        binding?.stateDropDown?.setOnClickListener {
            // A state can only be picked once a country value exists; otherwise the country
            // dropdown shows the error.
            if (viewModel.countryOptions.value == null) {
                binding?.countryDropDown?.setError(
                    getString(
                        R.string.please_enter_valid_entity,
                        getString(R.string.country)
                    )
                )
                return@setOnClickListener
            }
            binding?.countryDropDown?.clearError()
            val geoSelectionBottomSheet = GeoSelectionBottomSheet.newInstance()
            geoSelectionBottomSheet.show(childFragmentManager, "SELECT_STATE_TAG")
        }
    }

    private fun setupCountryField() {
        binding?.countryDropDown?.setHintText(getString(R.string.select_entity, getString(R.string.country)))
        binding?.countryDropDown?.setOnClickListener {
            // Country is the top of the chain, so its sheet opens without a precondition.
            val geoSelectionBottomSheet = GeoSelectionBottomSheet.newInstance()
            geoSelectionBottomSheet.show(childFragmentManager, "SELECT_COUNTRY_TAG")
        }
    }

    inner class PinCodeSelectionCallback: SingleSelectListener<PinCodeSelectionModel> {
        override fun onItemSelected(selectedItem: PinCodeSelectionModel) {
            // Updates the visible text and the view model together; validateInputs checks the
            // pincode by this displayed text.
            binding?.pincodeDropDown?.setText(selectedItem.pinCode)
            viewModel.pinCode = selectedItem
        }
    }

    private fun observeCountryChanges() {
        val countryOptions = viewModel.countryOptions
        // Register only once per LiveData
        if (!countryOptions.hasObservers()) {
            countryOptions.observe(this, Observer {
                binding?.countryDropDown?.setText(it?.name)
            })
        }
    }

    private fun observeCityChanges() {
        val cityOptions = viewModel.cityOptions
        // Register only once per LiveData
        if (!cityOptions.hasObservers()) {
            cityOptions.observe(this, Observer{
                binding?.cityDropDown?.setText(it?.name)
            })
        }
    }

    fun saveBillingDetails(): Boolean {
        // On any validation failure the view model is left untouched and the caller gets false.
        if (!validateInputs()) return false
        viewModel.billingName = binding?.billingNameInput?.text
        // A GST number is stored only when Yes is checked; otherwise any previously stored value
        // is overwritten with null.
        viewModel.gstNumber = if (binding?.gstYesRadioButton?.isChecked == true) binding?.gstNoInput?.text else null
        // validatePhoneNumber returns a triple: the country code comes from the second element and
        // the number from the third, and the call is made separately for each.
        viewModel.countryCode = phoneNumberController?.validatePhoneNumber(false)?.second?.country_code
        viewModel.phoneNumber = phoneNumberController?.validatePhoneNumber(false)?.third
        viewModel.addressLine1 = binding?.addressLine1Input?.text
        viewModel.addressLine2 = binding?.addressLine2Input?.text
        return true
    }

    /**
     * Checks run in a fixed order and stop at the first failure, marking only that field; errors
     * on the other fields are cleared only once every check passes.
     */
    private fun validateInputs(): Boolean {
        // The GST check applies only while the Yes button itself reports VISIBLE, is checked and
        // the input is blank.
        if (binding?.gstYesRadioButton?.visibility == View.VISIBLE &&
            binding?.gstYesRadioButton?.isChecked == true &&
            binding?.gstNoInput?.text.isNullOrBlank()
        ) {
            binding?.gstNoInput?.setError(getString(R.string.please_enter_valid_entity, getString(R.string.gst_number)))
            return false
        }
        if (binding?.billingNameInput?.text.isNullOrBlank()) {
            binding?.billingNameInput?.setError(getString(R.string.please_enter_valid_entity, getString(R.string.billing_name)))
            return false
        }
        // Fails only when the controller reports invalid and the number is blank, and sets no
        // error here; with a null controller both sides compare as false, so the check passes.
        if (phoneNumberController?.validatePhoneNumber(false)?.first == false && phoneNumberController?.validatePhoneNumber(false)?.third.isNullOrBlank()) {
            return false
        }
        if (binding?.addressLine1Input?.text.isNullOrBlank()) {
            binding?.addressLine1Input?.setError(getString(R.string.please_enter_valid_entity, getString(R.string.address_line_1)))
            return false
        }
        // The location dropdowns are checked by their displayed text, which the observers and the
        // pincode callback fill in.
        if (binding?.countryDropDown?.text.isNullOrBlank()) {
            binding?.countryDropDown?.setError(getString(R.string.please_enter_valid_entity, getString(R.string.country)))
            return false
        }
        if (binding?.stateDropDown?.text.isNullOrBlank()) {
            binding?.stateDropDown?.setError(getString(R.string.please_enter_valid_entity, getString(R.string.state)))
            return false
        }
        if (binding?.cityDropDown?.text.isNullOrBlank()) {
            binding?.cityDropDown?.setError(getString(R.string.please_enter_valid_entity, getString(R.string.city)))
            return false
        }
        if (binding?.pincodeDropDown?.text.isNullOrBlank()) {
            binding?.pincodeDropDown?.setError(getString(R.string.please_enter_valid_entity, getString(R.string.pincode)))
            return false
        }
        // Reached only when every check passes, clearing errors left by earlier failed attempts.
        binding?.gstNoInput?.clearError()
        binding?.billingNameInput?.clearError()
        binding?.addressLine1Input?.clearError()
        binding?.stateDropDown?.clearError()
        binding?.countryDropDown?.clearError()
        binding?.cityDropDown?.clearError()
        binding?.pincodeDropDown?.clearError()
        return true
    }

    /**
     * Scoped to the navigation graph, so the destinations in that graph share this instance; it is
     * resolved lazily on first access, which needs the fragment attached.
     */
    private val viewModel: LocationSelectionViewModel by navGraphViewModels(R.id.nav_graph_add_billing_profile)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddBillingDetailsBinding.inflate(inflater)
        return binding?.root
    }
    override val screenTitle: String get() = "Add Billing Details Fragment"

    private val gstInfoBottomSheetTag = "gst_number_info_bottom_sheet_tag"

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding views past the view lifecycle, since the
        // fragment and its observers may outlive the view.
        binding = null
    }
}
