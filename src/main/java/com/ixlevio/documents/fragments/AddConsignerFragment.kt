/*
 * Collects a consigner's entity value, name, phone number and a password pair, checks them through
 * AddConsignerViewModel and sends them as an AddConsignerRequest. setupCreatedViews sets the
 * toolbar title from the "entity_type" argument and prefills the entity value from the
 * "entity_value" argument. It also builds the phone controller and wires the submit button and
 * both eye icons. On submit, the country code and number come from the phone controller, the view
 * model checks every field, and only then is the loader shown and the request sent. The observed
 * result either opens the document template list for the new entity or shows the error message,
 * and both paths hide the loader.
 */
package com.ixlevio.documents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.documents.models.AddConsignerRequest
import app.common.ToastUtils.postShortToast
import documents.PartyLabels
import extensions.invisible
import utils.ViewUtils.togglePasswordVisibility
import extensions.visible
import app.viewbinding.FragmentAddConsignerBinding
import app.documents.viewmodel.AddConsignerViewModel

class AddConsignerFragment : BackHandlingFragment() {
    lateinit var binding: FragmentAddConsignerBinding
    /**
     * Nullable so onDestroyView can release it; submitForm treats a null controller the same as a
     * failed phone check.
     */
    private var phoneController: PhoneNumberController? = null
    private val viewModel: AddConsignerViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAddConsignerBinding.inflate(inflater)
        return binding.root
    }

    override fun setupCreatedViews() {
        // requireArguments throws if the fragment has no arguments; the possibly null
        // "entity_type" string is passed to the label lookup as it is.
        setToolbarTitle(PartyLabels.getPartyDetails(requireArguments().getString("entity_type")))
        setupPhoneController()
        binding.entityValueEt.setText(requireArguments().getString("entity_value"))
        binding.submitButton.setOnClickListener {
            submitForm(it)
        }
        binding.showPasswordIv.setOnClickListener {
            togglePasswordVisibility(it)
        }
        binding.showConfirmPasswordIv.setOnClickListener {
            toggleConfirmPasswordVisibility(it)
        }
    }

    private fun submitForm(it: View?) {
        // Set only as a side effect of the let block below, so it stays null when there is no
        // controller or the phone check fails.
        var countryCode: String? = null
        val mobileNumber =
            phoneController?.validatePhoneNumber(false)?.takeIf { it.first }
                ?.let {
                    countryCode = it.second?.country_code
                    it.third
                }
        // The request is built only when this returns true; the same text fields are read again to
        // fill it.
        if (viewModel.validateFields(
                binding.entityValueEt.text.toString(),
                binding.nameEt.text.toString(),
                countryCode,
                mobileNumber,
                binding.passwordEt.text.toString(),
                binding.confirmPasswordEt.text.toString(),
            )
        ) {
            // Shown before the call and hidden only inside the value and error branches of the
            // observer.
            binding.progressView.llLoader.visible()
            viewModel.searchDocuments(
                requireArguments().getString("entity_type", ""),
                (
                    AddConsignerRequest(
                        binding.entityValueEt.text.toString(),
                        binding.nameEt.text.toString(),
                        countryCode,
                        mobileNumber,
                        binding.passwordEt.text.toString(),
                        binding.confirmPasswordEt.text.toString(),
                    )
                ),
            )
                // only attach an observer if none is registered yet
                .takeUnless { it.hasObservers() }
                ?.observe(
                    viewLifecycleOwner,
                ) {
                    // value and error are checked separately, so a result carrying both would
                    // navigate and also show the error toast.
                    it.value?.let {
                        binding.progressView.llLoader.invisible()
                        val entityType =
                            PartyLabels.getPartyName(requireArguments().getString("entity_type"))
                        postShortToast(
                            String.format(
                                getString(R.string.entity_added),
                                entityType,
                                binding.entityValueEt.text,
                            ),
                        )
                        // Inside this block it is the result value, so entity_id and entity_value
                        // come from that object. The toast above uses the typed text instead.
                        val bundle =
                            bundleOf(
                                "entity_type" to requireArguments().getString("entity_type"),
                                "entity_id" to (it.id.toString()),
                                "entity_value" to (it.value),
                                "entity_heading" to entityType,
                                "entry_source" to "add_new_entity",
                            )
                        navigateTo(
                            R.id.action_addConsignerFragment_to_documentTemplateListFragment,
                            bundle,
                        )
                    }
                    it.error?.let {
                        binding.progressView.llLoader.invisible()
                        postShortToast(it.message)
                    }
                }
        }
    }

    /**
     * The View argument is not used. The two-argument call goes to the imported ViewUtils helper,
     * which is picked by its parameter list, and toggles the password field together with its own
     * eye icon.
     */
    private fun togglePasswordVisibility(it: View) {
        togglePasswordVisibility(binding.passwordEt, binding.showPasswordIv)
    }

    private fun toggleConfirmPasswordVisibility(it: View) {
        togglePasswordVisibility(binding.confirmPasswordEt, binding.showConfirmPasswordIv)
    }

    private fun setupPhoneController() {
        val phoneNumberController =
            PhoneNumberController(childFragmentManager, null, null, R.string.enter_phone_number, binding.phoneNumber)

        // Attached to the fragment's lifecycle, not viewLifecycleOwner; only the field reference
        // is cleared in onDestroyView.
        lifecycle.addObserver(phoneNumberController)
        phoneController = phoneNumberController
    }

    override val screenTitle: String get() = "Document Add Consigner Fragment"

    override fun onDestroyView() {
        super.onDestroyView()
        phoneController = null
    }
}
