/*
 * Collects a vendor name and phone number, submits them through the shared activity view model,
 * and on success records the vendor and navigates to the service record screen. The name's text
 * watcher and the PhoneNumberController each update one flag (isNameFilled, isPhoneValid), and
 * every update re-runs setSubmitButtonStatus, so submitting is possible only while both hold.
 * Submitting shows a loader and observes the returned LiveData. A value sets the service record's
 * vendorId, caches the vendor, posts an event and navigates, while an error hides the loader and
 * toasts its message.
 */
package com.ixlevio.maintenanceReminders.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.BaseNavigationFragment
import app.common.ToastUtils
import app.settings.Result
import utils.ViewUtils.hide as hideView
import utils.ViewUtils.setButtonEnabled
import utils.ViewUtils.show as showView
import app.viewbinding.AddVendorDetailBinding
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.maintenanceReminders.models.AddVendorRequest
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.VendorModel
import com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel
import maintenance.reminder.data.ZenteRaDataManager
import org.greenrobot.eventbus.EventBus

class AddVendorDetailFragment : BaseNavigationFragment() {

    lateinit var binding: AddVendorDetailBinding
    /**
     * Scoped to the activity, so the serviceRecord whose vendorId is set below is the one shared
     * by the activity's other fragments.
     */
    private val viewModel by activityViewModels<ServiceRecordActivityViewModel>()

    private lateinit var phoneController: PhoneNumberController

    /**
     * Both flags start false, so the button stays disabled until the phone controller and the name
     * field report otherwise.
     */
    private var isPhoneValid = false
    private var isNameFilled = false

    private val submitClickListener = View.OnClickListener {
        submitVendor()
    }

    private fun submitVendor() {
        showView(binding.progressView.llLoader)
        val addVendorLiveData =
            viewModel.addVendor(
                AddVendorRequest(
                    binding.vendorName.text.toString(),
                    binding.phoneNumber.phoneInput.text.toString()
                )
            )
        val addVendorObserver = Observer<Result<VendorModel>> {
            // Value and error are checked independently, so a result carrying both would navigate
            // and also toast.
            it.value?.let { vendorModel ->
                viewModel.serviceRecord?.vendorId = vendorModel.id
                hideView(binding.progressView.llLoader)
                navigateWithVendor(vendorModel)
            }
            it.error?.let { error ->
                hideView(binding.progressView.llLoader)
                ToastUtils.postShortToast(error.message)
            }
        }
        // The observer is attached only when the returned LiveData has no active observer, so
        // repeated taps that return the same LiveData don't register it twice.
        if (!addVendorLiveData.hasActiveObservers()) {
            addVendorLiveData.observe(viewLifecycleOwner, addVendorObserver)
        }
    }

    // The button is only clickable once a name is entered and the phone number is valid
    private val setSubmitButtonStatus: () -> Unit = {
        if (isNameFilled && isPhoneValid) {
            setButtonEnabled(
                binding.addVendorButton,
                isEnabled = true,
                clickListener = submitClickListener
            )
        } else {
            setButtonEnabled(
                binding.addVendorButton,
                isEnabled = false,
                clickListener = null
            )
        }
    }

    private fun navigateWithVendor(vendorModel: VendorModel) {
        val bundle = Bundle()
        // Passes the entity_type argument through unchanged; requireArguments throws if the
        // fragment has no arguments.
        bundle.putString("entity_type", requireArguments().getString("entity_type"))
        bundle.putString("entry_source", "SOURCE_SELECT_SERVICE_VENDOR")
        // The vendor is cached and the event posted before navigation starts.
        ZenteRaDataManager.getInstance().addVendor(vendorModel)
        EventBus.getDefault().post(
            ZenteRaEvent(
                "SELECTED_VENDOR_RECEIVED",
                vendorModel
            )
        )
        navigateTo(R.id.action_addVendorFragment_to_addServiceRecordFragment, bundle)
    }

    private fun setupPhoneController() {

        phoneController =
            PhoneNumberController(
                childFragmentManager,
                defaultPhoneNumberText = null,
                defaultCountryCode = null,
                hintResId = R.string.contact_number,
                view = binding.phoneNumber,
                responseCallback = { isValid -> onPhoneValidChanged(isValid) }
            ).also {
                // Binds the controller to this fragment's view lifecycle so it receives the lifecycle
                // callbacks without manual forwarding.
                viewLifecycleOwner.lifecycle.addObserver(it)
            }
    }

    private fun onPhoneValidChanged(isValid: Boolean) {
        // Invoked through the controller's responseCallback whenever the number's validity
        // changes.
        isPhoneValid = isValid
        setSubmitButtonStatus.invoke()
    }

    override val screenTitle: String get() = "Add Vendor Fragment"

    override fun setupCreatedViews() {
        setupPhoneController()
        binding.vendorName.setText(requireArguments().getString("entity_value"))
        // The watcher is attached only after setText, so the prefilled text never reaches
        // afterTextChanged and the flag is computed here instead. A missing entity_value leaves
        // the field empty, giving length 0 and false.
        isNameFilled = (binding.vendorName.text?.length ?: 0) > 0
        binding.vendorName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable counts as empty, so the flag becomes false.
                isNameFilled = editable?.isNotEmpty() ?: false
                setSubmitButtonStatus.invoke()
            }
        })

        // Applies the initial state once, because the watcher reacts only to later edits.
        setSubmitButtonStatus.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the parent container; every other method reads binding, so it must be
        // assigned here first.
        binding = AddVendorDetailBinding.inflate(layoutInflater)
        return binding.root
    }
}
