/*
 * Shows a bottom sheet with a support ticket's comments and, when the SHOW_ADD_COMMENT_VIEW
 * argument is true, a sticky input for adding one. onCreateView inflates the list binding and
 * passes its root to setView. onViewCreated attaches the observers, wires the sticky input, shows
 * the loader and asks SupportCommentsViewModel for the comments of TICKET_ID. When a post
 * finishes, commentPosted clears the field and reloads the list on success, or sets an error on
 * failure; either way it restores the send button and posts a "refresh_support_details" event.
 */
package com.ixlevio.helpdesk.fragment

import app.helpdesk.adapter.SupportTicketCommentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.LocoBottomSheetWithStickyButton
import com.ixlevio.R
import app.common.KeyboardUtils
import app.common.ToastUtils
import app.event2.EventBusMessage
import org.greenrobot.eventbus.EventBus
import app.helpdesk.SupportCommentsViewModel
import utils.ViewUtils
import app.viewbinding.FragmentTicketCommentsBinding
import app.viewbinding.StickyCommentBinding

class TicketCommentFragment : LocoBottomSheetWithStickyButton() {
    /**
     * Set to null in onDestroyView, so every use goes through safe calls and does nothing once the
     * view is gone.
     */
    private var binding: FragmentTicketCommentsBinding? = null
    private val viewModel: SupportCommentsViewModel by viewModels()
    /**
     * Held by the fragment rather than the view, so the same sticky views outlive onDestroyView;
     * the first access needs an attached context because requireContext throws otherwise.
     */
    private val stickyButtonBinding: StickyCommentBinding by lazy {
        StickyCommentBinding.inflate(LayoutInflater.from(requireContext()))
    }

    companion object {
        const val TICKET_ID = "ticket_id"
        const val SHOW_ADD_COMMENT_VIEW = "show_add_comment_view"

        /**
         * Later code reads both values with requireArguments, which throws when no arguments were
         * set, so instances should come from here.
         */
        fun newInstance(ticketId: Int, showAddCommentView: Boolean) = TicketCommentFragment().apply {
            arguments = Bundle().apply {
                putInt(TICKET_ID, ticketId)
                putBoolean(SHOW_ADD_COMMENT_VIEW, showAddCommentView)
            }
        }
    }

    override fun getLayoutId(): Int = 0

    private fun setupStickyInput(stickyBinding: StickyCommentBinding) {
        stickyBinding.sendIv.setOnClickListener {
            // The 250 limit is checked after trimming, so 252 characters with two trailing spaces
            // still pass; empty or whitespace-only input does nothing.
            val commentText = stickyBinding.commentEt.text.trim()
            if (commentText.isNotEmpty() && commentText.length <= 250) {
                // Hiding the send icon before the request blocks a second tap until commentPosted
                // resets the state.
                setSendingState(true)
                viewModel.postCommentOnTicket(requireArguments().getInt(TICKET_ID), commentText)
                KeyboardUtils.hideKeyboard(binding?.root, requireContext())
            }
        }
        // Pasting 260 characters shows a toast and keeps the first 250; the resulting setText
        // fires this listener again with 250 characters, which is not over the cap, so it stops
        // there.
        stickyBinding.commentEt.setTextChangeListener { s ->
            if (!s.isNullOrEmpty()) {
                // Comments are capped at 250 characters
                if (s.length > 250) {
                    ToastUtils.postShortToast(requireContext().getString(R.string.max_comment_limit_message))
                    stickyBinding.commentEt.setText(s.substring(0, 250))
                    stickyBinding.commentEt.moveCursorToEnd()
                }
            }
        }
    }

    private fun setupStickyView() {
        setupStickyInput(stickyButtonBinding)
        stickyButtonBinding.commentLoaderLa.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_border_rounded_08dp_filled_grey_06
            )
    }

    private fun updateCommentViewVisibility() {
        if (requireArguments().getBoolean(SHOW_ADD_COMMENT_VIEW)) {
            ViewUtils.show(stickyButtonBinding.addCommentStickyLayout)
        } else {
            ViewUtils.hide(stickyButtonBinding.addCommentStickyLayout)
        }
    }

    private fun observeData() {
        val comments = viewModel.comments
        val commentsOwner = viewLifecycleOwner
        // Attach only when nothing is observing yet
        if (!comments.hasObservers()) {
            // The loader shown in onViewCreated is hidden on the first emission, whether the list
            // is empty or not.
            comments.observe(commentsOwner, Observer { commentList ->
                binding?.loaderLayout?.let {
                    ViewUtils.hide(it)
                }

                if (commentList.isNullOrEmpty()) {
                    binding?.emptyCommentsTv?.let {
                        ViewUtils.show(it)
                    }

                    binding?.commentsRv?.let {
                        ViewUtils.hide(it)
                    }
                } else {
                    binding?.commentsRv?.let {
                        ViewUtils.show(it)
                        // Each emission builds a new adapter from a mutable copy of the list and
                        // replaces the layout manager.
                        it.adapter = SupportTicketCommentAdapter(commentList.toMutableList())
                        it.layoutManager =
                            LinearLayoutManager(requireContext())
                    }

                    binding?.emptyCommentsTv?.let {
                        ViewUtils.hide(it)
                    }
                }
            })
        }

        val commentPostedData = viewModel.commentPosted
        val commentPostedOwner = viewLifecycleOwner
        if (!commentPostedData.hasObservers()) {
            commentPostedData.observe(commentPostedOwner, Observer { commentPosted ->
                stickyButtonBinding.run {
                    // A successful post empties the field and refetches the comments, which
                    // updates the list through the comments observer above.
                    if (commentPosted) {
                        commentEt.setText("")
                        viewModel.getSupportComments(requireArguments().getInt(TICKET_ID))
                    } else {
                        commentEt.error = requireContext().getString(R.string.add_comment_failed_message)
                    }
                    // Runs for both success and failure, so the input is re-enabled after every
                    // attempt.
                    setSendingState(false)
                    EventBus.getDefault().post(EventBusMessage("refresh_support_details"))
                }
            })
        }
    }

    /**
     * true hides the send icon, shows the loader and disables typing; false reverses all three.
     */
    private fun setSendingState(isSending: Boolean) {
        stickyButtonBinding.run {
            ViewUtils.setVisible(sendIv, isSending.not(), false)
            ViewUtils.setVisible(commentLoaderLa, isSending)
            commentEt.isEnabled = isSending.not()
        }
    }

    override fun getContainerView(): ViewGroup? {
        return binding?.root
    }

    override fun createContentView(): View {
        return stickyButtonBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketCommentsBinding.inflate(inflater)
        setView(binding?.root)

        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the comments request, and the loader is shown so the
        // comments observer can hide it.
        observeData()
        setupStickyView()

        binding?.loaderLayout?.let {
            ViewUtils.show(it)
        }
        viewModel.getSupportComments(requireArguments().getInt(TICKET_ID))
        // Only the sticky layout is toggled; its input handlers stay attached either way.
        updateCommentViewVisibility()
    }
}
