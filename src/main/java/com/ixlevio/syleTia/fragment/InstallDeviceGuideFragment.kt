/*
 * Shows the installation steps for one device category. The arguments supply the category, the
 * title text and whether back navigation is allowed. Setup attaches the view model's adapter to
 * the list and registers one observer on the guide data. Only then does it ask the view model to
 * fetch the guide, so the response reaches an observer that is already attached. When data
 * arrives, the loader is replaced by the step list, and the video link appears only if a video URL
 * came back. A contact block is filled from the stored customer care number and email.
 */
package com.ixlevio.syleTia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import com.ixlevio.R
import databinding.InstallDeviceGuideFragmentBinding
import app.di2.AppComponent
import javax.inject.Inject
import dagger.Lazy
import app.navigation.IntentNavigator
import onboarding.SupportHelper
import preferences.PreferenceStore
import ui.onboard.InstallDeviceGuideComposables
import extensions.hide
import utils.setHidden
import extensions.show
import syletia.viewmodel.InstallDeviceGuideViewModel

class InstallDeviceGuideFragment : BaseNavigationFragment() {

    /**
     * Wrapped in Lazy so the store is only obtained when the contact block first reads it.
     */
    @Inject
    lateinit var sharedPref: Lazy<PreferenceStore>

    @Inject
    lateinit var activityNavigator: IntentNavigator
    /**
     * Holds the view binding from onCreateView until onDestroyView and is null outside that
     * window, which is why every access uses a safe call.
     */
    private var binding: InstallDeviceGuideFragmentBinding? = null
    private val viewModel: InstallDeviceGuideViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills the injected fields; this must happen before sharedPref or activityNavigator are
        // read by the setup methods.
        AppComponent.getInstance().getComponent().inject(this)
        val inflatedBinding = InstallDeviceGuideFragmentBinding.inflate(inflater).apply {
            composeView.setContent(InstallDeviceGuideComposables.themedSeparator)
        }
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override val screenTitle: String get() =
        "DEVICE_INSTALLATION_GUIDE_FRAGMENT"
    

    override fun setupCreatedViews() {
        setChildFragmentToolbarTitleDescriptionAndBackButton(
            getString(
                R.string.how_to_install_str,
                requireArguments().getString("install device type")
            ),
            showBackButton = requireArguments().getBoolean("show back button")
        )
        // Order matters: the adapter is attached and the observer registered before
        // setDeviceCategory starts the fetch, so the result has both a list and an observer to
        // land in.
        setupInstallStepsList()
        observeInstructions()
        setDeviceCategory()
        showCustomerCareHelp()
        updateBackButtonVisibility()
        setupClickListeners()
    }

    private fun setDeviceCategory() {
        val category = requireArguments().getString("device category")
        // Without a "device category" argument no fetch starts, and the loader stays visible.
        category?.let {
            viewModel.fetchInstallDeviceGuide(category)
        }
    }

    /**
     * The close button is hidden when the arguments disallow going back, which matches the early
     * return in popBackStackOrFinish.
     */
    private fun updateBackButtonVisibility() = binding?.closeButton?.setHidden(
        !requireArguments().getBoolean("show back button")
    )

    private fun showCustomerCareHelp() {
        binding?.composeView?.setHidden(
            SupportHelper.hasContactInfo(
                sharedPref.get().getString("CUSTOMER_CARE_NUMBER", null),
                sharedPref.get().getString("CUSTOMER_CARE_EMAIL", null)
            )
        )
        SupportHelper.bindContactInfo(
            binding?.contactInfo,
            sharedPref.get().getString("CUSTOMER_CARE_NUMBER", null),
            sharedPref.get().getString("CUSTOMER_CARE_EMAIL", null),
            requireContext(),
            R.string.need_help_question_mar
        )
    }

    private fun setupClickListeners() {
        binding?.closeButton?.setOnClickListener {
            onCloseClicked(it)
        }
        binding?.videoLinkTv?.setOnClickListener {
            onVideoLinkClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        SupportHelper.openVehicleHelp(requireActivity())
        requireActivity().finish()
    }

    private fun onVideoLinkClicked(view: View) {
        // deviceCategory only gets a value once the observer has seen a non-blank video URL, so
        // taps before that do nothing.
        if (!viewModel.deviceCategory.isNullOrEmpty()) {
            activityNavigator.showToast(requireContext(), viewModel.deviceCategory, false)
        }
    }

    private fun observeInstructions() {
        val deviceGuide = viewModel.deviceGuide
        // Registers the observer only once, bound to the fragment's own lifecycle
        if (!deviceGuide.hasObservers()) {
            // The lambda reads the binding field rather than captured views, so after the view is
            // recreated it updates the current views, and while binding is null its view calls are
            // skipped.
            deviceGuide.observe(this) { response ->
                viewModel.api.setData(
                    response.installDeviceGuideData?.deviceInstallationGuideInstructions
                )
                binding?.loaderLl?.hide()
                binding?.installStepsRecyclerView?.show()
                binding?.titleTv?.show()
                if (response.installDeviceGuideData?.installationVideoUrl.isNullOrBlank()) {
                    binding?.videoLinkTv?.hide()
                } else {
                    // The video URL is kept in the view model's deviceCategory field, where
                    // onVideoLinkClicked reads it.
                    viewModel.deviceCategory = response.installDeviceGuideData?.installationVideoUrl
                    binding?.videoLinkTv?.show()
                }
            }
        }
    }

    private fun setupInstallStepsList() {
        binding?.installStepsRecyclerView?.apply {
            adapter = viewModel.api
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun popBackStackOrFinish() {
        // Without the "show back button" flag, back requests are ignored and the screen stays
        // open.
        if (!requireArguments().getBoolean("show back button")) {
            return
        }
        super.popBackStackOrFinish()
    }
}
