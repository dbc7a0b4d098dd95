/*
 * Runs one step of a device setup flow: the user enters or confirms a device serial (IMEI), it is
 * checked, and the flow moves on to adding a vehicle. Views go through the nullable binding, and
 * shared state lives in the activity-scoped SyleTiaViewModel, while the fragment-scoped
 * AddDeviceViewModel looks up the verified device's details. A submit first calls
 * verifyDeviceSerialNumber, whose result comes back through verificationResult. In the B2C case a
 * second lookup through verifiedDeviceInfo then fills the details card. setupCreatedViews must
 * register the observers before anything that can start a check.
 */
package com.ixlevio.syleTia.fragment

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.access.PermissionsManager
import app.base.BaseNavigationFragment
import app.common.ToastUtils
import app.common.UserUtil
import app.di2.AppComponent
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import app.steps.StepListener
import viewbinding.AddDeviceBinding
import com.ixlevio.R
import com.ixlevio.syleTia.model.VerifiedDeviceInfoResponse
import syletia.viewmodel.AddDeviceViewModel
import syletia.viewmodel.SyleTiaViewModel
import extensions.colorSpan
import extensions.gone
import extensions.setImageUrl
import extensions.setVisible
import extensions.show
import javax.inject.Inject
import dagger.Lazy
import onboarding.SupportHelper
import preferences.PreferenceStore
import ui.onboard.AddDeviceComposables

class AddDeviceFragment(
) : BaseNavigationFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through safe calls
     * and does nothing once the view is gone.
     */
    private var binding: AddDeviceBinding? = null
    private val deviceInfoViewModel: AddDeviceViewModel by viewModels()
    private val deviceViewModel: SyleTiaViewModel by activityViewModels()
    /**
     * Stays null until a successful verifiedDeviceInfo result arrives, so navigating before that
     * puts null under both argument keys.
     */
    private var installDeviceType: String? = null
    private var deviceCategory: String? = null

    @Inject
    lateinit var sharedPref: Lazy<PreferenceStore>

    @Inject
    lateinit var activityNavigator: IntentNavigator

    companion object

    /**
     * The contact item is bound but its root is then hidden, so it is not shown when the screen
     * opens.
     */
    private fun showCustomerCareContact() {
        val customerCareContactView = binding?.contactNumberItem
        val customerCareContactNumber =
            sharedPref.get().getString("CUSTOMER_CARE_NUMBER", null)
        val customerSupportEmail =
            sharedPref.get().getString("CUSTOMER_CARE_EMAIL", null)
        SupportHelper.bindContactInfo(
            customerCareContactView,
            customerCareContactNumber,
            customerSupportEmail, requireContext(), R.string.need_help_question_mar
        )
        binding?.contactNumberItem?.root?.gone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override val screenTitle: String get() {
        return "Add Device Fragment"
    }

    /**
     * setLoaderVisible(false) brings back the input container and hides the details card. The hint
     * and image need isVerifying to be exactly true, so null hides them. The error shows only when
     * isDeviceVerified is true, which the observers set when the failure was on the serial_number
     * field.
     */
    private fun updateViewState(errorMessage: String? = null) {
        setLoaderVisible(false)
        binding?.deviceHintTv?.setVisible(deviceViewModel.isVerifying == true)
        binding?.deviceImageIv?.setVisible(deviceViewModel.isVerifying == true)
        binding?.imeiEt?.setText(deviceViewModel.serialNumber)
        if (deviceViewModel.isDeviceVerified == true) {
            showImeiError(errorMessage)
        }
    }

    /**
     * If serialNumber is null, the details card is still shown but no lookup starts and no loader
     * overlay appears.
     */
    private fun startDeviceVerification() {
        setLoaderVisible(true)
        deviceViewModel.serialNumber?.let { imeiNumber ->
            binding?.loader?.llLoader?.show()
            deviceInfoViewModel.getVerifiedDeviceInfo(imeiNumber)
        }
    }

    private fun proceedToNextStep() {
        // For a self-installed (B2C) device the stored serial is checked once more through
        // deviceInfoViewModel before the next step; otherwise navigation happens straight away.
        if (PermissionsManager.deviceInstallationPermissions?.isB2cInstallationEnabled == true) {
            startDeviceVerification()
        } else {
            navigateToAddVehicle()
        }
    }

    /**
     * The step host is the parent of this fragment's NavHostFragment, and onStepEnd is called on
     * it only if it implements StepListener. requireArguments throws when the fragment has no
     * arguments, and the two keys are written into that same bundle before it is passed on.
     */
    private fun navigateToAddVehicle() {
        (requireParentFragment() as? NavHostFragment)?.requireParentFragment()
            ?.let { parentFrag ->
                (parentFrag as? StepListener)?.onStepEnd()
            }
        val bundle = requireArguments()
        bundle.putString("install device type", installDeviceType)
        bundle.putString("device category", deviceCategory)
        navigateTo(R.id.action_addDeviceFragment_to_addVehicleDeviceFragment, bundle)
    }

    private fun setClickListeners() {
        binding?.backBtn?.setOnClickListener {
            val parent = parentFragment
            val parentNav = (parent as? NavHostFragment)?.parentFragment
            (parentNav as? AddDeviceToVehicleFragment)?.navigateToDeviceCodeScanner()
        }
        // Navigation happens directly once the device is marked verified, or once deviceContainer
        // is hidden, meaning the details card is showing. Otherwise a non-empty field is saved and
        // checked. An empty field makes the chain yield null, and the elvis shows the default
        // error.
        binding?.submitBtn?.setOnClickListener {
            if (deviceViewModel.deviceModel == "Verified Device View"
                || (binding != null && binding?.deviceContainer != null && binding?.deviceContainer?.visibility != View.VISIBLE)
            ) {
                navigateToAddVehicle()
            } else binding?.imeiEt?.text?.takeIf { it.isNotEmpty() }?.let {
                deviceViewModel.serialNumber = it.toString()
                binding?.loader?.llLoader?.show()
                deviceViewModel.verifyDeviceSerialNumber(false, it.toString())
            } ?: showImeiError()
        }
        // Going back to "Add Device View" and refreshing the state shows the editable input again,
        // filled with the stored serial.
        binding?.deviceDetails?.editDetailsBtn?.setOnClickListener {
            deviceViewModel.deviceModel = "Add Device View"
            updateViewState()
        }
    }

    /**
     * A null error falls back to the generic validation string. The help item's layout is shown
     * only when a stored number or email is found.
     */
    private fun showImeiError(error: String? = null) {
        binding?.imeiEt?.error =
            error ?: getString(R.string.imei_number_validation)
        binding?.contactNumberItem?.layout?.setVisible(
            SupportHelper.hasContactInfo(
                sharedPref.get().getString("CUSTOMER_CARE_NUMBER", null),
                sharedPref.get().getString("CUSTOMER_CARE_EMAIL", null)
            )
        )
    }

    private fun observeVerificationResults() {
        // Observers are only registered while the data has no active observer
        val verifiedDeviceInfo = deviceInfoViewModel.verifiedDeviceInfo
        // A repeat setupCreatedViews on the same fragment finds the earlier observer still registered
        // and skips adding a second one, so each result is handled once.
        if (!verifiedDeviceInfo.hasActiveObservers()) {
            // Tied to viewLifecycleOwner, so this observer stops when the view is destroyed. A
            // success records the type and category that navigateToAddVehicle passes on.
            verifiedDeviceInfo.observe(viewLifecycleOwner) {
                binding?.loader?.llLoader?.gone()
                if (it.success == true) {
                    showVerifiedDeviceInfo(it)
                    installDeviceType = it.data?.deviceType
                    deviceCategory = it.data?.deviceCategory
                } else {
                    // A serial_number failure is shown inline on the field, and any other failure
                    // is shown as a toast. Either way a non-empty deeplink is handed to the
                    // navigator.
                    if (it.fieldName == "serial_number") {
                        deviceViewModel.isDeviceVerified = true
                        updateViewState(it.errorMessage)
                    } else {
                        deviceViewModel.isDeviceVerified = null
                        ToastUtils.postShortToast(it.errorMessage)
                    }
                    val deepLink = it.deeplink
                    if (deepLink.isNullOrEmpty().not()) {
                        activityNavigator.showToast(requireContext(), deepLink!!, false)
                    }
                }
            }
        }
        val verificationResult = deviceViewModel.verificationResult
        if (!verificationResult.hasActiveObservers()) {
            // Only pairs whose first value is false are handled, and a null success also leaves
            // the loader visible. For example, a submit of "A1" that succeeds stores the serial
            // returned by the server, then proceedToNextStep runs. With B2C on, the details lookup
            // follows and the details card appears, so the next submit navigates.
            verificationResult.observe(this) { response ->
                if (!response.first) {
                    response.second?.success?.let { isSuccess ->
                        binding?.loader?.llLoader?.gone()
                        if (isSuccess) {
                            deviceViewModel.serialNumber = response.second?.data?.serialNumber
                            deviceViewModel.isDeviceVerified = null
                            proceedToNextStep()
                        } else {
                            if (response.second?.fieldName == "serial_number") {
                                deviceViewModel.isDeviceVerified = true
                                updateViewState(response.second?.message)
                            } else {
                                deviceViewModel.isDeviceVerified = null
                                ToastUtils.postShortToast(response.second?.message)
                            }
                            response.second?.deeplink?.let { deepLink ->
                                if (deepLink.isNotEmpty()) {
                                    activityNavigator.showToast(requireContext(), deepLink, false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupBuyOnAmazon(){
        binding?.buyOnAmazonTv?.apply {
            // Shown only when the feature flag and B2C installation are both on. The text is the
            // formatted lead-in followed by a colored "buy" span.
            setVisible(FeatureManager.getInstance().isFeatureEnabled("buy_device_amazon") && PermissionsManager.deviceInstallationPermissions?.isB2cInstallationEnabled==true)
            text = getString(R.string.str_s,getString(R.string.no_device_yet_text))
            append(
                SpannableString(getString(R.string.buy_on_amazon)).colorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_01
                    )
                )
            )
            setOnClickListener {
                // Nothing happens when no link has been stored.
                sharedPref.get()
                    .getString("AMAZON_LINK_FOR_IXLEVIO_PRODUCTS", null)?.let { link ->
                        activityNavigator.showToast(requireContext(), link, false)
                    }
            }
        }
    }

    private fun showVerifiedDeviceInfo(response: VerifiedDeviceInfoResponse) {
        // With a null data field, every view here is set to null text or a null image URL.
        with(binding?.deviceDetails) {
            this?.typeTv?.text = response.data?.deviceType
            this?.serialNumberTv?.text = response.data?.serialNumber
            this?.deviceCategoryIv?.setImageUrl(
                url = response.data?.deviceTypeImageUrl,
                isResizeRequired = true
            )
            this?.backgroundIv?.setImageUrl(
                url = response.data?.bgImageUrl,
                isResizeRequired = true
            )
        }
    }

    /**
     * The details card and the input container are always shown one at a time: true shows the card
     * and hides the input.
     */
    private fun setLoaderVisible(visible: Boolean) {
        binding?.deviceDetails?.container?.setVisible(visible)
        binding?.deviceContainer?.setVisible(!visible)
    }

    override fun setupCreatedViews() {
        setClickListeners()
        observeVerificationResults()
        showCustomerCareContact()
        // A device that is already verified skips the input setup and goes straight to the next
        // step.
        if (deviceViewModel.deviceModel == "Verified Device View") {
            proceedToNextStep()
        } else {
            updateViewState()
            setupBuyOnAmazon()
        }
        // Only an explicit false hides submit, so a null permissions object leaves it visible.
        if (PermissionsManager.deviceInstallationPermissions?.isB2cInstallationEnabled==false){
            binding?.submitBtn?.gone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Injection must come first, because sharedPref and activityNavigator are used by the
        // setup that follows.
        AppComponent.get().fragmentComponent().inject(this)
        binding = AddDeviceBinding.inflate(inflater)

        binding!!.titleCompose.apply {
            setContent(AddDeviceComposables.themedTitleSeparator)
        }

        binding!!.bottomCompose.apply {
            setContent(AddDeviceComposables.themedBottomSeparator)
        }

        return binding!!.root
    }

}
