/*
 * Collects a driver's entity value and phone number, checks them through AddDriverViewModel and
 * sends them as an AddDriverRequest. setupCreatedViews sets the title from the "entity_type"
 * argument, prefills the entity value, creates the phone controller and wires the submit button.
 * submitForm takes the country code and number from the controller only when its check passes. It
 * then lets the view model validate, shows the loader and observes the returned result. A result
 * value opens the document template list with the new entity's id and value, and an error shows
 * its message; both hide the loader.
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
import com.ixlevio.documents.models.AddDriverRequest
import app.common.ToastUtils.postShortToast
import documents.PartyLabels
import extensions.invisible
import extensions.visible
import app.viewbinding.FragmentAddDriverBinding
import app.documents.viewmodel.AddDriverViewModel

class AddDriverFragment : BackHandlingFragment() {
    lateinit var binding: FragmentAddDriverBinding
    /**
     * Cleared in onDestroyView; a null controller leaves driverNumber and countryCode null at
     * submit.
     */
    private var phoneController: PhoneNumberController? = null
    private val viewModel: AddDriverViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAddDriverBinding.inflate(inflater)
        return binding.root
    }

    override fun setupCreatedViews() {
        setToolbarTitle(PartyLabels.getPartyDetails(requireArguments().getString("entity_type")))
        setupPhoneController()
        binding.entityValueEt.setText(requireArguments().getString("entity_value"))
        binding.submitButton.setOnClickListener {
            submitForm(it)
        }
    }

    private fun submitForm(it: View?) {
        var countryCode: String? = null
        // The triple holds a pass flag, a country holder and the number. For example, a failed
        // check gives first = false, so takeIf returns null, the let block is skipped and
        // countryCode stays null.
        val driverNumber =
            phoneController?.validatePhoneNumber(false)?.takeIf { it.first }
                ?.let {
                    countryCode = it.second?.country_code
                    it.third
                }
        // Only the entity value and the two phone parts are validated, since this form has no name
        // or password fields.
        if (viewModel.validateFields(
                binding.entityValueEt.text.toString(),
                countryCode,
                driverNumber,
            )
        ) {
            binding.progressView.llLoader.visible()
            // Here "entity_type" falls back to a default when the key is missing, while the title
            // and bundle lookups pass the nullable value.
            viewModel.searchDocuments(
                requireArguments().getString("entity_type", ""),
                (
                    AddDriverRequest(
                        binding.entityValueEt.text.toString(),
                        countryCode,
                        driverNumber,
                    )
                ),
            )
                // only attach an observer if none is registered yet
                .takeUnless { it.hasObservers() }
                ?.observe(
                    viewLifecycleOwner,
                ) {
                    // value and error are handled independently; each branch hides the loader on
                    // its own.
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
                        // entity_id and entity_value are taken from the result object, not from
                        // the typed text shown in the toast.
                        val bundle =
                            bundleOf(
                                "entity_type" to requireArguments().getString("entity_type"),
                                "entity_id" to (it.id.toString()),
                                "entity_value" to (it.value),
                                "entity_heading" to entityType,
                                "entry_source" to "add_new_entity",
                            )
                        navigateTo(
                            R.id.action_addDriverFragment_to_documentTemplateListFragment,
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

    private fun setupPhoneController() {
        val phoneNumberController =
            PhoneNumberController(
                childFragmentManager,
                null,
                null,
                R.string.enter_phone_number,
                binding.phoneNumber,
            )

        // Observes the fragment's lifecycle rather than the view's; onDestroyView drops only the
        // field reference.
        lifecycle.addObserver(phoneNumberController)
        phoneController = phoneNumberController
    }

    override val screenTitle: String get() = "Document Add Driver Fragment"

    override fun onDestroyView() {
        super.onDestroyView()
        phoneController = null
    }
}
