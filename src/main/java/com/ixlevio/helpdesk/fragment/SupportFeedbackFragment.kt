/*
 * A bottom sheet where a user rates a support ticket, picks feedback tags and writes a comment.
 * The arguments supply the starting rating and the ticket id. Each rating change shows the loader
 * and asks the view model for header text and tags, which the feedbackStaticData observer renders
 * as toggleable tag views. Tag choices are kept in the view model's selectedTags, and sending
 * passes them with the ticket id, rating and text to postTicketFeedback. A non-null
 * ticketIssueDetails result posts a refresh message and dismisses the sheet.
 */
package com.ixlevio.helpdesk.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexboxLayout
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoStickyDualHorizontalButtons
import com.ixlevio.common.newWidgets.LocoTextView
import com.ixlevio.helpdesk.models.FeedbackTags
import org.greenrobot.eventbus.EventBus
import bottomsheet.LocoBottomSheetWithStickyButton
import app.event2.EventBusMessage
import app.helpdesk.ui.SupportRatingComposables
import app.viewbinding.SupportFeedbackBinding
import app.helpdesk.SupportRatingViewModel
import utils.ViewUtils

class SupportFeedbackFragment : LocoBottomSheetWithStickyButton() {

    companion object {
        /**
         * The "rating" and "ticket_id" keys must match the keys read back in getInitialRating and
         * submitFeedback.
         */
        fun newInstance(rating: Float, ticketId: Int): SupportFeedbackFragment {
            return SupportFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putFloat("rating", rating)
                    putInt("ticket_id", ticketId)
                }
            }
        }
    }

    private var binding: SupportFeedbackBinding? = null

    /**
     * Scoped to this fragment, so selectedTags and the LiveData observed below are shared by every
     * view this fragment creates.
     */
    private val viewModel: SupportRatingViewModel by viewModels(
        ownerProducer = { this }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = SupportFeedbackBinding.inflate(layoutInflater)
        inflated.composeView.setContent(SupportRatingComposables.themedSeparator)
        binding = inflated

        setView(inflated.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posted on every view teardown, whether the sheet closed through send, cancel or a null
        // static-data result.
        EventBus.getDefault().post(EventBusMessage("refresh_support_rating"))
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // The first fetch is made here directly, because setupRatingBar sets the initial rating
        // before it attaches its listener, so that assignment does not start a second fetch.
        updateRating(getInitialRating())
        setupRatingBar()
    }

    private fun setupRatingBar() {
        binding?.ratingBar?.apply {
            rating = getInitialRating()
            // Every change, user-driven or not, shows the loader and fetches static data again,
            // which rebuilds the tag list.
            onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                updateRating(rating)
            }
        }
    }


    private fun updateRating(rating: Float) {
        binding?.loader?.root?.let { ViewUtils.show(it) }
        viewModel.fetchFeedbackStaticData(rating)
    }

    private fun getInitialRating(): Float {
        // Throws if the fragment has no arguments, and returns 0f when the key is absent.
        return requireArguments().getFloat("rating")
    }

    override fun createContentView(): View {
        return LocoStickyDualHorizontalButtons(requireContext()).apply {
            primaryButton?.text = getString(R.string.send_feedback)
            secondaryButton?.text = getString(R.string.cancel_text)

            primaryButton?.setOnClickListener {
                onSendClick(it)
            }

            secondaryButton?.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    fun getExtraHeight(): Int = 0




    /**
     * Becomes null after onDestroyView clears the binding.
     */
    override fun getContainerView(): ViewGroup? = binding?.root

    override fun getLayoutId(): Int = 0

    /** -----------------------------
     *  Rendering
     *  ----------------------------- */
    private fun populateTagViews(feedbackTagsList: List<FeedbackTags>?) {
        // Clearing first keeps repeated fetches from appending a second copy of the tags.
        binding?.tagsContainer?.removeAllViews()
        feedbackTagsList?.forEach { item ->
            val tagView = LocoTextView(requireContext()).apply {
                // Horizontal padding is 12dp and vertical padding is 8dp; getDimension returns a
                // float that toInt truncates.
                setPaddingRelative(
                    resources.getDimension(R.dimen.dimen_12_dp).toInt(),
                    resources.getDimension(R.dimen.dimen_08_dp).toInt(),
                    resources.getDimension(R.dimen.dimen_12_dp).toInt(),
                    resources.getDimension(R.dimen.dimen_08_dp).toInt()
                )
                // The resource-only setTextAppearance overload exists from API 23; older devices
                // need the Context overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.SubTextSemiBold14sp5sp)
                } else {
                    setTextAppearance(
                        requireContext(),
                        R.style.SubTextSemiBold14sp5sp
                    )
                }
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Arguments are left, top, right, bottom, so each tag gets 16dp above it and
                    // 16dp to its right, which spaces the wrapped rows and columns.
                    setMargins(
                        0, requireContext().resources.getDimensionPixelSize(R.dimen.dimen_16_dp),
                        requireContext().resources.getDimensionPixelSize(R.dimen.dimen_16_dp),
                        0
                    )
                }
                bindTagView(this, item)
                bindTagClick(this)
            }
            binding?.tagsContainer?.addView(tagView)
        }
    }

    private fun bindTagView(view: LocoTextView, item: FeedbackTags?) {
        view.apply {
            text = item?.feedbackTagValue
            setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_03))
            background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_grey06_rounded_28)
            // The label, not the displayed value, is the key stored in selectedTags; a null item
            // leaves the tag null.
            tag = item?.feedbackTagLabel
        }
    }

    private fun bindTagClick(view: LocoTextView) {
        view.setOnClickListener { onTagClicked(view, it) }
    }

    /**
     * Membership is checked before the toggle, so the style shows the new state. For example, if
     * "slow" is not selected, the tag turns primary and "slow" is added; a second click turns it
     * grey and removes it.
     */
    private fun onTagClicked(view: LocoTextView, clickedView: View) {
        view.setTextColor(
            ContextCompat.getColor(
                requireContext(), if (viewModel.selectedTags.contains(clickedView.tag)) {
                    R.color.grey_03
                } else {
                    R.color.primary_01
                }
            )
        )
        view.background = ContextCompat.getDrawable(
            requireContext(), if (viewModel.selectedTags.contains(clickedView.tag)) {
                R.drawable.bg_grey06_rounded_28
            } else {
                R.drawable.bg_primary06_border_primary01_rounded_28dp
            }
        )
        if (viewModel.selectedTags.contains(clickedView.tag)) {
            viewModel.selectedTags.remove(clickedView.tag)
        } else {
            // Stores the tag's string form, so a null tag would be saved as the text "null".
            viewModel.selectedTags.add(clickedView.tag.toString())
        }
    }

    /** -----------------------------
     *  Actions + Observers
     *  ----------------------------- */
    private fun onSendClick(view: View) {
        submitFeedback()
    }

    private fun onCancelClick(view: View) {
        closeScreen()
    }

    private fun submitFeedback() {
        binding?.loader?.root?.let { ViewUtils.hide(it) }
        val ticketId = requireArguments().getInt("ticket_id")
        // Rating and text are null if the binding is already gone.
        val rating = binding?.ratingBar?.rating
        val feedbackText = binding?.feedbackEditText?.text
        // toMutableList passes a copy, so toggling tags later does not change the list that was
        // submitted.
        viewModel.postTicketFeedback(ticketId, rating, feedbackText, viewModel.selectedTags.toMutableList())
    }

    private fun observeViewModel() {
        observeFeedbackData()
        observeIssueDetails()
    }

    private fun observeIssueDetails() {
        val issueDetails = viewModel.ticketIssueDetails
        // Register only once, even if the view is recreated
        if (!issueDetails.hasObservers()) {
            // This observer is tied to the view lifecycle and stops receiving updates once the
            // view is destroyed.
            issueDetails.observe(viewLifecycleOwner) { data ->
                binding?.loader?.root?.let { ViewUtils.hide(it) }
                // A null result only hides the loader and keeps the sheet open.
                if (data != null) {
                    EventBus.getDefault().post(
                        EventBusMessage(
                            "refresh_support_issue_list"
                        )
                    )
                    closeScreen()
                }
            }
        }
    }

    private fun observeFeedbackData() {
        val feedbackData = viewModel.feedbackStaticData
        // Register only once, even if the view is recreated
        if (!feedbackData.hasObservers()) {
            feedbackData.observe(viewLifecycleOwner) { data ->
                binding?.loader?.root?.let { ViewUtils.hide(it) }
                if (data != null) {
                    // Updates the header text, then replaces all tag views with the new list.
                    binding?.headerText?.text = data.feedbackHeader
                    populateTagViews(data.feedbackTagsList)
                } else {
                    // A null static-data result closes the sheet, and the teardown in
                    // onDestroyView still posts its refresh message.
                    closeScreen()
                }
            }
        }
    }

    private fun closeScreen() {
        // Dismissing tears down the view, which runs onDestroyView and its refresh post.
        dismiss()
    }
}
