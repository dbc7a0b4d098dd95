/*
 * Collects a new party's name, email, phone number and password, checks them through the view
 * model and submits them under the entity type given in the fragment arguments. setupCreatedViews
 * sets the toolbar title, the phone number controller, the prefilled name and the click handlers.
 * submitUser reads the inputs, shows a loader and observes the view model's result. A result with
 * a value shows a toast and navigates to the document template list with the new entity's id and
 * labels. A result with an error hides the loader and shows its message. The binding is created in
 * onCreateView and must exist before either of those methods runs.
 */
package com.ixlevio.documents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.common.ToastUtils
import utils.ViewUtils.hide
import utils.ViewUtils.show
import utils.ViewUtils.togglePasswordVisibility
import app.documents.viewmodel.AddUserViewModel
import databinding.FragmentAddUserBinding
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.documents.models.AddUserRequest
import documents.PartyLabels

class AddUserFragment : BackHandlingFragment() {

    private val viewModel: AddUserViewModel by viewModels()
    lateinit var binding: FragmentAddUserBinding
    /**
     * Stays null until setupPhoneNumberController runs, so any earlier read produces a null
     * country code and a null number.
     */
    private var phoneNumberController: PhoneNumberController? = null

    private fun submitUser(view: View) {
        // Country and number are only used when the controller reports a valid phone number
        val phoneNumberDetails =
            phoneNumberController?.validatePhoneNumber(false)?.takeIf { it.first }
        // The controller's result is read as a triple: first is the validity flag, second carries
        // country_code and third is the number; an invalid number turns both values into null.
        val countryCode = phoneNumberDetails?.second?.country_code
        val phoneNumber = phoneNumberDetails?.third
        val name = binding.nameEt.text.toString()
        val email = binding.emailEt.text.toString()
        val password = binding.passwordEt.text.toString()
        val confirmPassword = binding.confirmPasswordEt.text.toString()

        // The loader is shown and the request is sent only when validateFields accepts the values,
        // and those values may include a null phone number and country code.
        if (viewModel.validateFields(
                name, email, countryCode, phoneNumber, password, confirmPassword
            )
        ) {
            show(binding.progressView.llLoader)
            // The request reads the text fields again, and the "entity_type" argument defaults to
            // an empty string.
            viewModel.searchDocuments(
                requireArguments().getString("entity_type", ""), AddUserRequest(
                    binding.nameEt.text.toString(),
                    binding.emailEt.text.toString(),
                    countryCode,
                    phoneNumber,
                    binding.passwordEt.text.toString(),
                    binding.confirmPasswordEt.text.toString()
                )
            ).run {
                // An observer is attached only when the returned object has no active observers,
                // so an object that is already observed does not get a second one.
                if (hasActiveObservers().not()) {
                    observe(viewLifecycleOwner, Observer {
                        it.value?.let { document ->
                            hide(binding.progressView.llLoader)
                            // The same label is used in the toast and is passed on as
                            // "entity_heading".
                            val entityHeading= PartyLabels.getPartyName(requireArguments().getString("entity_type"))
                            ToastUtils.postShortToast(
                                java.lang.String.format(
                                    getString(R.string.entity_added),
                                    entityHeading,
                                    binding.nameEt.text
                                )
                            )
                            // The next screen receives the entity type, the new document's id as a
                            // string, its value, the heading and a fixed "add_new_entity" entry
                            // source.
                            val bundle = Bundle().apply {
                                putString("entity_type", requireArguments().getString("entity_type"))
                                putString(
                                    "entity_id",
                                    document.id.toString()
                                )
                                putString(
                                    "entity_value",
                                   document.value
                                )
                                putString("entity_heading", entityHeading)
                                putString("entry_source", "add_new_entity")
                            }

                            navigateTo(R.id.action_addUserFragment_to_documentTemplateListFragment,bundle)

                        }
                        // This runs separately from the value branch, so one emission that carries
                        // both a value and an error runs both.
                        it.error?.let { error ->
                            hide(binding.progressView.llLoader)
                            ToastUtils.postShortToast(error.message)
                        }
                    }
                    )
                }
            }
        }

    }

    private fun togglePasswordVisibility(view: View) {
        // Two arguments select the imported ViewUtils function rather than this private
        // one-argument method, so the call does not recurse.
        togglePasswordVisibility(binding.passwordEt, binding.showPasswordIv)
    }

    private fun toggleConfirmPasswordVisibility(view: View) {
        togglePasswordVisibility(binding.confirmPasswordEt, binding.showConfirmPasswordIv)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddUserBinding.inflate(inflater)
        return binding.root
    }

    override val screenTitle: String get() = "Document Add User Fragment"

    private fun setupPhoneNumberController() {
        phoneNumberController = PhoneNumberController(
            childFragmentManager,
            phoneNumber = null,
            countryCode = null,
            hintRes = R.string.enter_phone_number,
            phoneNumberBinding = binding.phoneNumberLayout
        ).also {
            // Registering the controller on the fragment's lifecycle lets it receive this
            // fragment's lifecycle events.
            lifecycle.addObserver(it)
        }

    }

    override fun setupCreatedViews() {
        setToolbarTitle(PartyLabels.getPartyDetails(requireArguments().getString("entity_type")))
        // The controller is created before the submit listener is attached, so submitUser sees the
        // controller from the first tap.
        setupPhoneNumberController()
        // The name field starts with any "entity_value" passed in the arguments.
        binding.nameEt.setText(requireArguments().getString("entity_value"))
        binding.submitBtn.setOnClickListener {
            submitUser(it)
        }
        binding.showPasswordIv.setOnClickListener {
            togglePasswordVisibility(it)
        }
        binding.showConfirmPasswordIv.setOnClickListener {
            toggleConfirmPasswordVisibility(it)
        }
    }

}
