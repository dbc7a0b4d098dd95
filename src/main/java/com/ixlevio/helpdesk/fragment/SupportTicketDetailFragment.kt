/*
 * Shows one support ticket: its description, a status pill in the toolbar, the latest comment,
 * detail rows, attachments and a reopen button. setupCreatedViews registers an observer on the
 * view model's ticket data and then asks for a fetch by the "ticket_id" argument. When a result
 * arrives, bindDetails hands each part to its own setter. While the fragment is started, an
 * event-bus message "refresh_support_details" triggers the same fetch again. The view binding
 * exists only between onCreateView and onDestroyView, so every view access goes through a
 * null-safe call.
 */
package com.ixlevio.helpdesk.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.base.BaseNavigationFragment
import app.navigation.IntentNavigator
import app.common.ColorHelper
import app.di2.AppComponent
import app.event2.EventBusMessage
import app.format.DateFormats
import app.helpdesk.HelpdeskNavGraphViewModel
import app.helpdesk.SupportTicketDetailViewModel
import app.supportticket.SupportTicketAction
import utils.FileNameFormatter
import utils.ViewUtils
import databinding.SupportTicketDetailBinding
import attachment.upload.Attachment
import attachment.upload.ShareHelper
import com.ixlevio.R
import com.ixlevio.common.newWidgets.uploadAttachments.AttachmentPickerBase
import com.ixlevio.common.newWidgets.uploadAttachments.UploadAttachmentFragment
import com.ixlevio.helpdesk.models.IssueAttachment
import com.ixlevio.helpdesk.models.IssueCommentModel
import com.ixlevio.helpdesk.models.SupportTicketIssueDetails
import support.tabs.SupportTicketTabMapper
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupportTicketDetailFragment : BaseNavigationFragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it, so later callbacks reach no
     * views.
     */
    private var binding: SupportTicketDetailBinding? = null

    /**
     * Set by bindUploadFragment when attachments are shown and cleared in onDestroyView; it stays
     * null if the activity is not an AttachmentPickerBase.
     */
    private var uploadFragment: UploadAttachmentFragment? = null

    @Inject
    lateinit var activityNavigator: IntentNavigator

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    init {
        // Injection runs at construction, so activityNavigator and defaultDispatcher are filled
        // before any lifecycle callback reads them.
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Scoped to this fragment, while statusViewModel below is shared by every destination in the
     * helpdesk navigation graph and supplies the status labels.
     */
    private val ticketViewModel: SupportTicketDetailViewModel by viewModels()

    private val statusViewModel: HelpdeskNavGraphViewModel by navGraphViewModels(
        R.id.nav_graph_helpdesk
    )

    /**
     * The loader shown by loadTicket is hidden only by the observer registered here, once a
     * non-null value arrives.
     */
    override fun setupCreatedViews() {
        setToolbarTitle(requireArguments().getString("ticket_name"))
        observeTicketDetails()
        loadTicket()
    }

    private fun observeTicketDetails() {
        val ticketDetails = ticketViewModel.ticketDetails
        val lifecycleOwner = viewLifecycleOwner
        // The observer is registered only once for the view model's data
        if (!ticketDetails.hasObservers()) {
            // The observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and re-added on the next view. A result whose value is null binds nothing
            // and leaves the loader showing.
            ticketDetails.observe(lifecycleOwner) { result ->
                result.value?.let {
                    bindDetails(it)
                    binding?.loader?.root?.let { ViewUtils.hide(it) }
                }
            }
        }
    }

    /**
     * Used both at setup and on the refresh event. getInt yields 0 when the "ticket_id" argument
     * is missing.
     */
    private fun loadTicket() {
        binding?.loader?.root?.let { ViewUtils.show(it) }
        ticketViewModel.fetchTicketDetails(
            requireArguments().getInt("ticket_id")
        )
    }

    private fun bindDetails(
        details: SupportTicketIssueDetails
    ) {
        binding?.descriptionTv?.let {
            ViewUtils.setText(it, details.description)
        }
        // maskedStatus drives both the toolbar label and the pill colour.
        setStatus(details.maskedStatus)
        setComments(details.comments, details.actionAllowed)
        setDetailFields(details)
        setAttachments(details.attachments)
        // Reopen depends on both the closed flag and actionAllowed, whereas the comment check
        // passes null for the closed flag.
        setReopenButton(
            SupportTicketAction.isAllowed(
                SupportTicketAction.REOPEN,
                details.isIssueClosed,
                details.actionAllowed
            )
        )
    }

    private fun setStatus(statusName: String?) {
        // Nothing is set when the binding or its context is gone. The pill colour is the status
        // colour passed through ColorHelper.blendColors. The drawable is mutated first, so tinting
        // it does not change other users of the same resource. If the drawable is not a
        // GradientDrawable, the safe cast hands null as the background.
        binding?.root?.context?.let { context ->
            setToolbarTitleAndIcon(
                statusViewModel.getFilterLabel(statusName),
                SupportTicketTabMapper.getStatusColor(statusName),
                R.style.SmallTextSemiBold12sp4sp,
                ContextCompat.getDrawable(context, R.drawable.bg_white_rounded_08)?.mutate()
                    ?.let { drawable ->
                        (drawable as? GradientDrawable)?.apply {
                            setColor(
                                ColorHelper.blendColors(
                                    ContextCompat.getColor(
                                        context,
                                        SupportTicketTabMapper.getStatusColor(
                                            statusName
                                        )
                                    ),
                                    51
                                )
                            )
                        }
                    }
            )
        }
    }

    private fun setComments(
        comments: IssueCommentModel?,
        actionAllowed: Boolean?
    ) {
        // A model with count 0 is treated the same as no model, so the comment card is hidden.
        val commentModel = comments?.takeIf { it.count != 0 }

        if (commentModel != null) {
            binding?.commentLayout?.let { ViewUtils.show(it) }
            binding?.addCommentBtn?.let { ViewUtils.hide(it) }

            // latestComment can still be null here; each field below then receives null text.
            val latestComment = commentModel.latestComment

            binding?.commentSection?.commentDescriptionTv?.let {
                ViewUtils.setText(it, latestComment?.commentBody)
            }

            binding?.commentSection?.commentByTv?.let {
                ViewUtils.setText(it, latestComment?.author)
            }

            // The timestamp is converted to local time before it is formatted with the 12-hour
            // pattern.
            binding?.commentSection?.dateTv?.let {
                ViewUtils.setText(
                    it,
                    DateFormats.formatDateTime12h()
                        .format(
                            latestComment?.createdAt?.let { date ->
                                ViewUtils.toLocalTime(date)
                            }
                        )
                )
            }

            // The avatar circle shows the initials derived from the author's name.
            binding?.commentSection?.userIconTv?.let {
                ViewUtils.setText(
                    it,
                    latestComment?.author?.let { author ->
                        FileNameFormatter.getInitials(author)
                    }
                )
            }

            binding?.viewAllBtn?.setTextAndIcon(
                getString(R.string.view_all),
                R.drawable.ic_arrow_right_grey02
            )

            binding?.viewAllBtn?.setOnClickListener {
                // The sheet's add-note option follows the same COMMENT permission used for the add
                // button.
                showDetailSheet(shouldShowComment(actionAllowed))
            }
        } else {
            binding?.commentLayout?.let { ViewUtils.hide(it) }

            // With no comments, the add button appears only when commenting is allowed. Its click
            // opens the same sheet as "view all".
            if (shouldShowComment(actionAllowed)) {
                binding?.addCommentBtn?.let { ViewUtils.show(it) }

                binding?.addCommentBtn?.setOnClickListener {
                    showDetailSheet(shouldShowComment(actionAllowed))
                }
            } else {
                binding?.addCommentBtn?.let { ViewUtils.hide(it) }
            }
        }
    }

    private fun shouldShowComment(
        actionAllowed: Boolean?
    ): Boolean =
        SupportTicketAction.isAllowed(
            SupportTicketAction.COMMENT,
            null,
            actionAllowed
        )

    /**
     * There are three outcomes: null and empty lists both hide the section. A non-empty list shows
     * it, attaches the upload fragment first and then converts and submits the items in
     * lifecycleScope. Because the fragment is attached before the launch, uploadFragment is
     * already set when submitAttachments runs.
     */
    private fun setAttachments(
        attachments: ArrayList<IssueAttachment>?
    ) {
        attachments?.let {
            if (it.isEmpty()) {
                binding?.attachmentLayout?.let { layout ->
                    ViewUtils.hide(layout)
                }
            } else {
                binding?.attachmentLayout?.let { layout ->
                    ViewUtils.show(layout)
                }

                bindUploadFragment()

                lifecycleScope.launch {
                    val parsedAttachments = parseAttachments(it)
                    submitAttachments(parsedAttachments)
                }
            }
        } ?: binding?.attachmentLayout?.let { layout ->
            ViewUtils.hide(layout)
        }
    }

    /**
     * Maps each item in order on defaultDispatcher and returns to the caller's context. For
     * example, a list of a PDF URL followed by another URL yields mime types "pdf" then "jpg".
     */
    private suspend fun parseAttachments(
        attachments: List<IssueAttachment>
    ): ArrayList<Attachment> =
        withContext(defaultDispatcher) {
            val parsedAttachments = ArrayList<Attachment>()
            attachments.forEach {
                parsedAttachments.add(
                    Attachment(
                        imageUri = it.url,
                        mimeType = if (ShareHelper.isPdfUrl(it.url)) {
                            "pdf"
                        } else {
                            "jpg"
                        },
                        name = it.name,
                        size = it.uploadedAt
                    )
                )
            }
            parsedAttachments
        }

    /**
     * Each row's label is the field name run through the str_s_colon format. Its value comes
     * straight from the details.
     */
    private fun setDetailFields(details: SupportTicketIssueDetails) {
        setVehicleNumber(
            details.vehicleDisplayNumber,
            details.vehicleNumberDeeplink
        )
        binding?.mobileRow?.let { binding ->
            binding.label.text = getString(
                R.string.str_s_colon,
                getString(R.string.mobile_number)
            )
            ViewUtils.setText(binding.value, details.mobileNumber)
        }
        binding?.categoryRow?.let { binding ->
            binding.label.text = getString(
                R.string.str_s_colon,
                getString(R.string.category)
            )
            ViewUtils.setText(binding.value, details.category)
        }
        binding?.subCategoryRow?.let { binding ->
            binding.label.text = getString(
                R.string.str_s_colon,
                getString(R.string.sub_category)
            )
            ViewUtils.setText(binding.value, details.subCategory)
        }
    }

    private fun setVehicleNumber(
        vehicleNumber: String?,
        vehicleNumberDeeplink: String?
    ) {
        // The value text is always set. It is restyled and made clickable only when both the
        // number and the deeplink are non-blank.
        binding?.vehicleRow?.let { binding ->
            binding.label.text = getString(
                R.string.str_s_colon,
                getString(R.string.vehicle_number)
            )
            ViewUtils.setText(binding.value, vehicleNumber)
            if (
                !vehicleNumber.isNullOrBlank() && !vehicleNumberDeeplink.isNullOrBlank()
            ) {
                // This local copy holds the smart-cast non-null deeplink for use inside the click
                // lambda.
                val deeplink: String = vehicleNumberDeeplink
                binding.value.apply {
                    TextViewCompat.setTextAppearance(
                        this,
                        R.style.BodySemiBold16sp2sp
                    )
                    setTextColor(ColorHelper.getPrimaryColor())
                    // A tap passes the deeplink text to activityNavigator.showToast.
                    setOnClickListener {
                        activityNavigator.showToast(
                            requireContext(),
                            deeplink,
                            false
                        )
                    }
                }
            }
        }
    }

    private fun setReopenButton(isAllowed: Boolean) {
        // When reopening is not allowed, the button is hidden and keeps whatever listener it had.
        if (isAllowed) {
            binding?.reopenBtn?.let {
                ViewUtils.show(it)
            }

            binding?.reopenBtn?.setOnClickListener {
                showReopenSheet()
            }
        } else {
            binding?.reopenBtn?.let { ViewUtils.hide(it) }
        }
    }

    private fun showReopenSheet() {
        // Both sheets use childFragmentManager with the same tag and receive the ticket id from
        // the arguments.
        ReopenTicketBottomSheet.newInstance(
            requireArguments().getInt("ticket_id")
        ).show(
            childFragmentManager,
            "Support Detail Bottom Sheet Dialog"
        )
    }

    private fun showDetailSheet(
        showAddNote: Boolean
    ) {
        TicketCommentFragment.newInstance(
            requireArguments().getInt("ticket_id"),
            showAddNote
        ).show(
            childFragmentManager,
            "Support Detail Bottom Sheet Dialog"
        )
    }

    private fun bindUploadFragment() {
        // Finds or attaches the upload fragment under the report_issue_frag_tag tag. The result is
        // null when the host activity is not an AttachmentPickerBase.
        uploadFragment = (requireActivity() as? AttachmentPickerBase)
            ?.findOrAttachFragment(
                childFragmentManager,
                getString(R.string.report_issue_frag_tag)
            )
    }

    private fun submitAttachments(attachments: ArrayList<Attachment>) {
        // The attachments are shown read-only (isForAddAttachment false).
        uploadFragment?.showAttachments(
            filePaths = attachments,
            isForAddAttachment = false
        )

        // The callback ignores tempPath and filePathList and resends the whole converted list,
        // starting at the tapped position.
        uploadFragment?.setUploadCallback { tempPath, filePathList, position ->
            (requireActivity() as? AttachmentPickerBase)?.sendAttachments(
                attachmentFiles = attachments,
                showMenuOptions = false,
                startIndex = position
            )
        }
    }

    override val screenTitle: String
        get() = "Support Ticket Detail Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent container and enables this fragment's options menu.
        binding = SupportTicketDetailBinding.inflate(inflater)
        setHasOptionsMenu(true)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // References are dropped after super, so the views and the upload fragment are not held
        // past the view's lifetime.
        binding = null
        uploadFragment = null
        hideToolbar()
    }

    /**
     * Delivered on the main thread. Only the "refresh_support_details" message refetches; every
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshDetailsEvent(supportTicketListEvents: EventBusMessage) {
        if (supportTicketListEvents.message == "refresh_support_details") {
            loadTicket()
        }
    }

    override fun onStart() {
        super.onStart()
        // The bus is registered only from onStart to onStop, so refresh messages sent while the
        // fragment is stopped are not received.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }
}
