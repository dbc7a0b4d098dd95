/*
 * Collects a support ticket's description, vehicle and attachments, then submits them in two
 * stages. Submitting shows the loader and asks the ticket view model for contact info, and that
 * observer either opens a phone number sheet or creates the ticket at once. The create-ticket
 * result hides the loader, and on success a sheet closes the flow and posts a refresh event for
 * the issue list. The selected vehicle and ticket category come from a view model shared by the
 * support ticket nav graph, while arguments can make the vehicle mandatory or prefill and lock it.
 * Opening vehicle status sets a flag so an "issue resolved" sheet appears when this screen
 * resumes.
 */
package com.ixlevio.helpdesk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import app.base.BaseNavigationFragment
import app.helpdesk.AddDetailsSupportTicketViewModel
import app.helpdesk.HelpdeskNavGraphViewModel
import app.helpdesk.faq.BackOptionBottomSheet
import app.helpdesk.faq.PhoneNumberBottomSheet
import app.event2.EventBusMessage
import app.navigation.IntentNavigator
import app.steps.StepListener
import viewbinding.AddDetailsSupportTicketBinding
import com.ixlevio.R
import com.ixlevio.common.newWidgets.uploadAttachments.AttachmentPickerBase
import com.ixlevio.common.newWidgets.uploadAttachments.UploadAttachmentFragment
import com.ixlevio.helpdesk.models.PhoneNumberDetails
import app.di2.AppComponent
import dashboard.listeners.ItemActions
import dashboard.listeners.ToggleListener
import dropdown.RightIconClickListener
import org.greenrobot.eventbus.EventBus
import bottomsheet.SuccessBottomSheet
import app.common.UserUtil
import utils.ViewUtils
import kotlinx.coroutines.launch

class AddDetailsSupportTicketFragment : BaseNavigationFragment() {

    /**
     * Nulled in onDestroyView, so every view access uses safe calls and does nothing once the view
     * is gone.
     */
    private var binding: AddDetailsSupportTicketBinding? = null

    private var uploadFragment: UploadAttachmentFragment? = null

    /**
     * Set before leaving for the vehicle status screen and consumed once in onResume, so the
     * resolved sheet shows on return rather than on every resume.
     */
    private var pendingResolvedSheet = false

    lateinit var activityNavigator: IntentNavigator

    /**
     * Dependencies are injected at construction, before any lifecycle callback runs.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Scoped to the support ticket nav graph, so the selected vehicle and ticket categories
     * outlive this destination and are read here when the ticket is built.
     */
    private val vehicleViewModel: HelpdeskNavGraphViewModel by navGraphViewModels(R.id.nav_graph_support_ticket_host)

    /**
     * Fragment-scoped; owns the contact info and create-ticket result streams that drive the
     * submit flow.
     */
    private val ticketViewModel: AddDetailsSupportTicketViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddDetailsSupportTicketBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Dropped with the view; setupCreatedViews looks it up again for the next view.
        uploadFragment = null
    }

    override fun onResume() {
        super.onResume()

        if (pendingResolvedSheet) {
            pendingResolvedSheet = false
            showResolvedBottomSheet()
        }
    }

    /**
     * Observers are registered before applyArguments, so a vehicle prefilled from arguments
     * reaches the field and banner through the observer.
     */
    override fun setupCreatedViews() {
        setupListeners()
        observeViewModels()
        findUploadAttachmentFragment()
        applyArguments()
    }

    private fun setupListeners() {

        binding?.vehicleField?.setOnClickListener {
            // Shows the picker only when no sheet with this tag is attached, so repeated taps do
            // not stack sheets.
            showSheetIfAbsent("SELECT_ISSUE_VEHICLE_TAG")
        }

        binding?.vehicleField?.setOnRightIconClickListener(object : RightIconClickListener {
            override fun onClear() {
                vehicleViewModel.setSelectedVehicle(null)
            }

            override fun onSelect() {
                showSheetIfAbsent("SELECT_ISSUE_VEHICLE_TAG")
            }

        })

        binding?.buttons?.apply {
            primaryButton?.setOnClickListener {
                if (validateInputs()) {
                    submitTicket()
                }
            }

            secondaryButton?.setOnClickListener {
                // Clears the shared vehicle before leaving, so it is not carried into the next
                // ticket started in this graph.
                vehicleViewModel.clearSelectedVehicle()
                handleBackPressed()
            }
        }

        binding?.disclaimerBanner?.setBannerButtonClickListener {
            openVehicleStatus()
        }
    }

    private fun showResolvedBottomSheet() {
        val sheet = BackOptionBottomSheet.newInstance()

        sheet.setCallbackInterface(object : ToggleListener {
            // Three levels up from the sheet is this fragment's grandparent, the same
            // SupportTicketFragment the success sheet closes; if the hierarchy differs the cast
            // yields null and nothing happens.
            override fun onEnabled() {
                (sheet.parentFragment?.parentFragment?.parentFragment
                        as? SupportTicketFragment)
                    ?.closeTicketFlow()
            }

            override fun onDisabled() {
                // no-op
            }
        })

        sheet.show(childFragmentManager, "ISSUE_RESOLVED_BOTTOM_SHEET")
    }

    private fun openVehicleStatus() {
        pendingResolvedSheet = true
        vehicleViewModel.selectedVehicleData.value?.let { vehicle ->
            activityNavigator.openDeviceHealth(
                context = requireContext(),
                vehicleId = vehicle.id,
                motionStatus = vehicle.vehicleMovementStatus?.movementStatus,
                motionSince = vehicle.vehicleMovementStatus?.movementSince,
            )
        }
    }

    private fun observeViewModels() {

        val vehicleData = vehicleViewModel.selectedVehicleData
        // Registration is skipped when the LiveData already has any observer, whichever owner
        // registered it.
        if (!vehicleData.hasObservers()) {
            vehicleData.observe(viewLifecycleOwner) { vehicle ->
                binding?.vehicleField?.setText(vehicle?.vehicleNumber)
                val vehicleNumber = vehicle?.vehicleNumber

                // The banner shows only when the vehicle number is non-blank and the troubleshoot
                // FMS flag is on.
                binding?.disclaimerBanner?.let { banner ->

                    ViewUtils.setVisible(
                        banner,
                        !vehicleNumber.isNullOrBlank() && UserUtil.isTroubleshootFmsEnabled
                    )
                }
            }
        }

        val contactInfo = ticketViewModel.contactInfo
        if (!contactInfo.hasObservers()) {
            contactInfo.observe(viewLifecycleOwner) {
                val contactInfoData = it.contactInfoData
                // A null smsEnabled counts as false, so missing contact data submits without a
                // phone number.
                if (contactInfoData != null && contactInfoData.smsEnabled == true) {
                    showContactBottomSheet(contactInfoData.phoneNumberDetails)
                } else {
                    submitTicketWithContact()
                }
            }
        }

        val createTicketResult = ticketViewModel.createTicketResult
        if (!createTicketResult.hasObservers()) {
            createTicketResult.observe(viewLifecycleOwner) { success ->
                binding?.loader?.root?.let { ViewUtils.hide(it) }
                // On failure only the loader is hidden, leaving the form filled so the user can
                // submit again.
                if (success) {
                    showSuccessBottomSheet()
                }
            }
        }
    }

    private fun submitTicket() {
        binding?.loader?.root?.let { ViewUtils.show(it) }
        // Does not create the ticket itself; the contactInfo observer continues the flow once
        // details arrive.
        ticketViewModel.fetchContactInfoDetails()
    }

    private fun showContactBottomSheet(data: PhoneNumberDetails?) {
        val bottomSheet = PhoneNumberBottomSheet.newInstance(data)
        bottomSheet.setCallbackInterface(object : ItemActions {
            // Called when the phone sheet is left without a number: the loader is hidden and no
            // ticket is created.
            override fun onAction() {
                binding?.loader?.root?.let {
                    ViewUtils.hide(
                        it
                    )
                }
            }

            override fun onActionWithArgs(phoneNumber: String?, countryCode: String?) {
                submitTicketWithContact(
                    phoneNumber,
                    countryCode
                )
            }


        })
        bottomSheet.show(childFragmentManager, "CONTACT_BOTTOM_SHEET")
    }


    /**
     * Both default to null, which is how the path without SMS submits without contact details.
     */
    private fun submitTicketWithContact(phoneNumber: String? = null, countryCode: String? = null) {

        val description = binding?.descriptionField?.text

        // The ticket gets the vehicle's uniqueId, while the device health screen is opened with
        // its id.
        val vehicleId = vehicleViewModel.selectedVehicleData.value?.uniqueId

        val ticketCategoryId = vehicleViewModel.ticketCategories.value?.categoryId

        val imageUrls = uploadFragment?.selectedFiles

        ticketViewModel.createTicket(
            description = description,
            truckId = vehicleId,
            categoryId = ticketCategoryId,
            attachments = imageUrls,
            phoneNumber = phoneNumber,
            countryCode = countryCode
        )
    }

    private fun showSuccessBottomSheet() {

        val title = getString(R.string.support_success_bottom_sheet_title)
        val description = getString(R.string.support_success_bottom_sheet_description)

        val bottomSheet =
            SuccessBottomSheet.newInstance(
                title,
                description,
                R.string.done
            )
        bottomSheet.setButtonClickListener {
            // Closes the ticket flow first, then posts the refresh message so the issue list
            // reloads.
            lifecycleScope.launch {
                (parentFragment?.parentFragment as? SupportTicketFragment)?.closeTicketFlow()

                EventBus.getDefault()
                    .post(EventBusMessage("refresh_support_issue_list"))
            }
        }

        bottomSheet.show(childFragmentManager, "Loco Success Bottom Sheet Tag")
    }

    private fun applyArguments() {
        val args = requireArguments()

        // A missing argument defaults to false, leaving the vehicle field optional.
        val vehicleFieldMandatory = args.getBoolean("is_vehicle_field_mandatory", false)
        binding?.vehicleField?.setIsOptional(!vehicleFieldMandatory)

        val vehicleId = args.getLong("vehicle_id", 0)

        // 0 is the default for an absent argument, so only a passed id such as 42 prefills the
        // vehicle; an id of 0 cannot be prefilled.
        if (vehicleId != 0L) {
            prefillVehicle(vehicleId)
        }
    }

    private fun findUploadAttachmentFragment() {
        // Null when the activity is not an AttachmentPickerBase, in which case the ticket is sent
        // with null attachments.
        uploadFragment = (requireActivity() as? AttachmentPickerBase)
            ?.findOrAttachFragment(
                childFragmentManager,
                getString(R.string.report_issue_frag_tag)
            )
    }

    private fun showSheetIfAbsent(tag: String) {
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val sheet = SelectCategoryBottomSheetDialog.create()
            sheet.show(childFragmentManager, tag)
        }
    }


    private fun validateInputs(): Boolean {
        // Checks run in order and return at the first failure, so only one field error is shown at
        // a time.
        if (binding?.descriptionField?.text.isNullOrBlank()) {
            binding?.descriptionField?.setError(getString(R.string.desc_cant_be_blank))
            return false
        }

        // Example: mandatory argument true and an empty field gives true, and the check then fails
        // only if the view model also has no vehicle; a field with a value passes.
        val vehicleRequired = binding?.vehicleField?.let {
            !it.hasValue() && requireArguments().getBoolean("is_vehicle_field_mandatory", false)
        } ?: false

        if (vehicleRequired && vehicleViewModel.selectedVehicleData.value == null) {
            binding?.vehicleField?.setError(getString(R.string.this_field_is_required))
            return false
        }
        return true
    }


    override fun handleBackPressed(): Boolean {
        ((requireParentFragment() as? NavHostFragment)
            ?.requireParentFragment() as? StepListener)
            ?.onStepStart()

        return super.handleBackPressed()
    }

    private fun prefillVehicle(vehicleId: Long) {
        // Setting the vehicle makes the observer fill the field text; the field is then locked so
        // the prefilled vehicle cannot be cleared or changed.
        vehicleViewModel.setSelectedVehicle(vehicleId)

        binding?.vehicleField?.apply {
            setIsOptional(false)
            setOptional(false)
            setClickable(false)
            setEditable(false)
        }
    }


    /**
     * Fixed screen name used by the base navigation fragment.
     */
    override val screenTitle: String
        get() = "Create Support Ticket Fragment"

}
