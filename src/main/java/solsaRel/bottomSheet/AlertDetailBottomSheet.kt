package solsaRel.bottomSheet

import alerts.ui.CommentsState
import analytics.Analytics
import app.analytics.AnalyticsEventParams
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.LocoBottomSheetWithStickyButton
import cache.AlertsCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R
import com.ixlevio.solsaRel.model.AlertData
import com.ixlevio.solsaRel.model.AlertDetail
import com.ixlevio.solsaRel.model.AlertVideoResponseModel
import com.ixlevio.common.controller.VideoPlayerViewController
import com.ixlevio.common.newWidgets.videoComponentWithStates.VideoComponentWithStates
import app.base.ToolbarActivity
import databinding.AlertDetailBottomSheetBinding
import app.viewbinding.StickyCommentBinding
import analytics.InitConfig
import utils.ViewUtils
import vt.VTLookupDataManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import video.VideoPlayerFragment
import status.VideoStatus
import app.common.KeyboardUtils
import app.common.ToastUtils
import alerts.viewmodel.AlertDetailBottomSheetViewModel
import alerts.viewmodel.AlertsAndSubscriptionViewModel

class AlertDetailBottomSheet : LocoBottomSheetWithStickyButton() {

    companion object {
        fun newInstance(
            alertId: String?,
            supportVideo: Boolean?,
            alertType: String?,
        ): AlertDetailBottomSheet {
            return AlertDetailBottomSheet().apply {
                arguments =
                    Bundle().apply {
                        putString("ITEM_UNIQUE_ID", alertId)
                        putBoolean("SUPPORT_VT", supportVideo ?: false)
                        putString("ALERT_TYPE", alertType)
                    }
            }
        }
    }

    private var binding: AlertDetailBottomSheetBinding? = null

    private var commentCount = 0

    private val alertViewModel: AlertDetailBottomSheetViewModel by viewModels()

    private var alertId: Int? = null
    private var alertClass: String? = null
    private val searchFilterViewModel: AlertsAndSubscriptionViewModel by activityViewModels()

    private var alertDetail: AlertDetail? = null

    // Posted to the shared view model on dismiss: 1 once a comment was added, otherwise -1.
    private var dismissResult: Int = -1

    private val stickyButtonBinding: StickyCommentBinding by lazy {
        StickyCommentBinding.inflate(
            LayoutInflater.from(
                requireContext(),
            ),
        )
    }

    override fun getLayoutId(): Int = 0

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    override fun getContainerView(): ViewGroup? = binding?.root

    override fun createContentView(): View = stickyButtonBinding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            AlertDetailBottomSheetBinding
                .inflate(inflater)
                .also {
                    it.composeView.setContent(
                        AlertSheetComposables.sheetComposable,
                    )
                }
        // setRootView must run before initViews and before returning view, since view is the root
        // set here.
        setView(binding!!.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the destroyed view hierarchy is not held; later callbacks go
        // through binding?. and do nothing.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The live count is written into the cached detail on dismiss so the list reading
        // AlertsCache shows comments added here.
        alertDetail?.run {
            commentCount = this@AlertDetailBottomSheet.commentCount
            AlertsCache.getInstance().update(this)
        }
        // The shared view model receives 1 when at least one comment was added during this sheet,
        // otherwise -1.
        searchFilterViewModel.filterCount.setValue(dismissResult)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(analyticsEvent: InitConfig) {
        // Fired once VTLookupDataManager finishes starting; this covers the case where
        // onViewCreated found it not yet initialised and called startInit.
        if (analyticsEvent.message == "vt_lookup_data_manager_initialised") {
            showCommentsOrVideo()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration spans onStart to onStop, so the init event is missed while the sheet is
        // stopped.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        loadAlertDetail()

        setupStickyButton()

        // Wire RecyclerView adapters and scroll listener.
        setupLists()

        observeLoading()

        updateCommentCountLabel()

        // Subscribe to live data from ViewModel (list updates, add-comment result, video).
        observeComments()

        // Request a new layout of the root on every global layout change that changed its height.
        attachLayoutListener()

        setupSendClick()

        alertViewModel.observeAddCommentResponse()

        // Show comments/video once the VT data manager is initialised, otherwise start its initialisation.
        val vtLookupDataManager = VTLookupDataManager.getInstance()
        // When already initialised no event will follow, so the content is shown directly here.
        if (vtLookupDataManager.isInitialised) {
            showCommentsOrVideo()
        } else {
            vtLookupDataManager.initialise()
        }
    }

    /**
     * Show either the comments loader or the empty comments label, then load the alert video
     * when the alert supports video, otherwise hide the video container.
     */
    private fun showCommentsOrVideo() {
        when {
            // Comments are fetched only when the cached count is above zero; with zero the empty
            // label is shown and no request is made.
            commentCount > 0 -> {
                binding?.loaderLl?.let { ViewUtils.show(it) }
                alertViewModel.refresh()
            }
            else -> {
                binding?.noCommentsTv?.let { ViewUtils.show(it) }
            }
        }
        arguments?.let { bundle ->
            if (bundle.getBoolean("SUPPORT_VT") && !bundle.getString("ITEM_UNIQUE_ID", "").isNullOrEmpty() && !bundle.getString("ALERT_TYPE", "").isNullOrEmpty()) {
                binding?.videoPlayerStates?.setState(VideoComponentWithStates.VideoState.VIDEO_LOADING)
                alertViewModel.loadAlertVideo(bundle.getString("ITEM_UNIQUE_ID", ""), bundle.getString("ALERT_TYPE", ""))
            } else {
                binding?.videoViewContainer?.let { ViewUtils.hide(it) }
            }
        }
    }

    /**
     * Extract alert detail from the in-memory cache using the argument passed to this fragment.
     * Restores saved comment count and alert metadata, then passes the alert id and class to the ViewModel.
     */
    private fun loadAlertDetail() {
        this.arguments?.run {
            alertDetail =
                AlertsCache.getInstance().getAlertUsingId(
                    this.getString("ITEM_UNIQUE_ID", ""),
                )
        }

        alertDetail?.run {
            if (!alertDataList.isNullOrEmpty()) {
                binding?.alertValueTv?.text = alertDataList.first().alertValue
            }

            // A null count in the cached detail keeps the current value, which starts at 0.
            this@AlertDetailBottomSheet.commentCount = this.commentCount ?: this@AlertDetailBottomSheet.commentCount
            this@AlertDetailBottomSheet.alertId =
                this.id?.toInt()
            this@AlertDetailBottomSheet.alertClass =
                this.alertClass
        }

        // setCommentable runs only when both id and class came from the cache; without a cached
        // detail the ViewModel never gets them.
        if (alertId != null && alertClass != null) {
            alertViewModel.setCommentable(
                alertId!!,
                alertClass!!,
            )
        }
    }

    /**
     * Register a global layout listener on the root view of the current binding.
     */
    private fun attachLayoutListener() {
        binding?.let { currentBinding ->
            currentBinding
                .root
                .viewTreeObserver
                .addOnGlobalLayoutListener { requestLayoutPass(currentBinding) }
        }
    }

    private var laidOutHeight = -1

    /**
     * Request a new layout pass of the root view when a pass changed its height; asking after every
     * pass would lay the sheet out again on each frame, forever.
     * */
    private fun requestLayoutPass(binding: AlertDetailBottomSheetBinding) {
        if (binding.root.height == laidOutHeight) return
        laidOutHeight = binding.root.height
        binding.root.requestLayout()
    }

    /**
     * Navigate to the vehicle history screen for the alert's vehicle.
     */
    private fun setupSendClick() {
        binding?.vehicleHistoryView?.setOnClickListener {
            (requireActivity() as? ToolbarActivity)?.activityNavigator?.openHistoryVehicle(
                requireActivity(),
                alertDetail?.vehicleId,
            )
        }
    }

    /**
     * Display a video status (pending/uploaded/not available). Show the video card and
     * load the player when the video is uploaded.
     */
    private fun showVideoState(
        status: String?,
        url: String?,
    ) {
        val videoStatus: VideoStatus? = VideoStatus.fromValue(status)

        // Any status fromValue does not map, including null, is shown as not available, the same
        // as FAILED.
        when (videoStatus) {
            VideoStatus.PENDING -> {
                binding?.run {
                    ViewUtils.hide(locoPromoVideoCard)
                    ViewUtils.show(videoPlayerStates)
                    videoPlayerStates.setState(VideoComponentWithStates.VideoState.VIDEO_UPLOAD_PENDING)
                }
            }
            VideoStatus.FAILED -> {
                binding?.run {
                    ViewUtils.hide(locoPromoVideoCard)
                    ViewUtils.show(videoPlayerStates)
                    videoPlayerStates.setState(VideoComponentWithStates.VideoState.VIDEO_NOT_AVAILABLE)
                }
            }
            VideoStatus.UPLOADED -> {
                binding?.run {
                    ViewUtils.hide(videoPlayerStates)
                    ViewUtils.show(locoPromoVideoCard)
                    // With UPLOADED but no url the card is shown with no player placed in it.
                    url?.run {
                        showVideo(this)
                    }
                }
            }
            else -> {
                binding?.run {
                    ViewUtils.hide(locoPromoVideoCard)
                    ViewUtils.show(videoPlayerStates)
                    videoPlayerStates.setState(VideoComponentWithStates.VideoState.VIDEO_NOT_AVAILABLE)
                }
            }
        }
    }

    /**
     * Put a video player for the given url into the promo video container.
     */
    private fun showVideo(url: String) {
        // The fragment transaction waits until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            val videoFragment =
                VideoPlayerFragment.newInstance(url, 0, "alerts_comments_bottom_sheet_video", false)
            videoFragment.setLayoutListener(
                object : VideoPlayerViewController.LayoutListener {
                    override fun onLayoutChanged() {
                        // Each layout change of the video player shrinks the peek height by one
                        // pixel; the result is assigned back, so repeated changes keep lowering
                        // it. view?.parent is cast without a null check, so this throws if the
                        // view is gone when the callback fires.
                        val behavior = BottomSheetBehavior.from(view?.parent as View)
                        // Lower the sheet's peek height by one pixel.
                        behavior.peekHeight = behavior.peekHeight - 1
                    }
                },
            )
            childFragmentManager.commit {
                replace(R.id.loco_promo_video_view_fragment_container, videoFragment)
            }
        }
    }

    /**
     * Build and assign the alert data adapter, consolidating alert key/value pairs and
     * creation reasons into a single list, and append reason and condition items.
     */
    private fun createAlertDataAdapter(): CommentsState =
        alertViewModel
            .commentsState
            .apply {

                alertDetail
                    ?.alertDataList
                    ?.run {
                        // The first entry is already shown in alertValueTv, so the grid starts at the
                        // second.
                        val data = drop(1).toMutableList()

                        val alertReasonHeading = alertDetail?.alertCreationReason?.alertReasonHeading
                        val alertReasonType = alertDetail?.alertCreationReason?.alertReasonType
                        if (alertReasonHeading != null && alertReasonType != null) {
                            data.add(
                                AlertData(
                                    getString(R.string.generated_by),
                                    alertReasonHeading,
                                    alertReasonType = alertReasonType,
                                ),
                            )
                        }

                        alertDetail
                            ?.alertCreationReason
                            ?.conditionConfigs
                            ?.run {
                                data.add(
                                    AlertData(
                                        getString(R.string.condition),
                                        this,
                                    ),
                                )
                            }
                        setData(data)
                    }
            }

    /**
     * The comments adapter lives in the ViewModel, so it outlives this view; the hasObservers
     * guards below follow the same pattern of state held in the ViewModel.
     */
    private val commentsAdapter get() = alertViewModel.commentsAdapter

    /**
     * Assign both RecyclerViews (alert data list and comments list) their adapters and layout
     * managers, and attach the scroll listener for pagination.
     */
    private fun setupLists() {
        binding?.alertDataRv?.run {
            adapter = createAlertDataAdapter()
            // Two columns, so alert data items are laid out as pairs.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        binding?.commentsRv?.run {
            adapter = commentsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding?.scrollView?.setOnScrollChangeListener(alertViewModel.scrollListener)
    }

    /**
     * Show/hide the loading progress bar and adjust bottom padding while loading.
     */
    private fun observeLoading() {
        val loading = alertViewModel.pagingLive
        // The observer is attached only if none exists yet, so a recreated view does not add a
        // second observer to the same LiveData.
        if (!loading.hasObservers()) {
            loading.observe(
                viewLifecycleOwner,
                Observer { show ->
                    binding?.commentsRv?.setPaddingRelative(
                        0,
                        0,
                        0,
                        requireContext().resources.getDimensionPixelSize(
                            if (show) R.dimen.dimen_84_dp else R.dimen.landing_bottom_padding,
                        ),
                    )

                    binding?.progressBar?.let { ViewUtils.setVisible(it, show) }
                },
            )
        }
    }

    /**
     * Subscribe to comments, add-comment result, and video availability.
     * - Comments: update the comments list and show/hide empty state.
     * - Add result: increment comment count, clear input, reload comments or show an error.
     * - Video: show the video player component or its state.
     */
    private fun observeComments() {
        val comments = alertViewModel.comments
        if (!comments.hasObservers()) {
            comments.observe(
                viewLifecycleOwner,
                Observer { result ->
                    if (result.isRefresh)
                        commentsAdapter.clearItems()
                    alertViewModel.submitList(result.items)
                    binding?.let {
                        ViewUtils.hide(it.loaderLl)
                        // The empty label follows the size of the latest page only, not the whole
                        // list.
                        ViewUtils.setVisible(it.noCommentsTv, result.items.isEmpty())
                    }
                },
            )
        }

        val commentAdded = alertViewModel.commentAdded
        if (!commentAdded.hasObservers()) {
            commentAdded.observe(
                viewLifecycleOwner,
                Observer { added: Boolean ->
                    if (added) {
                        // The label and the dismiss result update only on a successful add; the
                        // list is then reloaded from the start.
                        commentCount++
                        updateCommentCountLabel()
                        dismissResult = 1
                        stickyButtonBinding.commentEt.setText("")
                        alertViewModel.refresh()
                    } else {
                        stickyButtonBinding.commentEt.error =
                            requireContext().getString(
                                R.string.add_comment_failed_message,
                            )
                    }
                    // The send controls are restored on both success and failure.
                    setSendingState(false)
                },
            )
        }

        val alertVideo = alertViewModel.alertVideo
        if (!alertVideo.hasObservers()) {
            alertVideo.observe(
                viewLifecycleOwner,
                Observer { it: AlertVideoResponseModel? ->
                    showVideoState(it?.videoStatus, it?.videoDetail?.videoUrl)
                },
            )
        }
    }

    private fun updateCommentCountLabel() {
        // Without comments show the plain label; otherwise show the plural count label.
        val commentLabel =
            if (commentCount == 0) {
                // str_colon is expected to hold a single format slot that receives the comments
                // label.
                String.format(getString(R.string.str_colon), getString(R.string.comments))
            } else {
                // The quantity picks the plural form and the same count fills the format argument,
                // e.g. 3 gives the label for three comments.
                binding?.root?.context?.resources?.getQuantityString(
                    R.plurals.comment_colon_count,
                    commentCount,
                    commentCount,
                )
            }
        binding?.commentCountTv?.text = commentLabel
    }

    private fun setupStickyButton() {
        val buttonBinding = stickyButtonBinding
        bindSendButton(buttonBinding)
        applyStickyBackground()
    }

    private fun applyStickyBackground() {
        stickyButtonBinding.commentLoaderLa.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_rounded_08dp_filled_grey_06)
    }

    /**
     * Wire the send button click handler and enforce the max comment limit. Show toast and trim text if
     * max exceeded (250 chars).
     */
    private fun bindSendButton(buttonBinding: StickyCommentBinding) {
        buttonBinding.sendIv.setOnClickListener { view -> onSendClick(buttonBinding, view) }
        buttonBinding.commentEt.setTextChangeListener {
            // Text past 250 characters is cut back to the first 250 with a toast; moveCursor is
            // called after setText so the caret is repositioned after the text is replaced.
            if (!it.isNullOrEmpty() && it.length > 250) {
                ToastUtils.postShortToast(requireContext().getString(R.string.max_comment_limit_message))
                buttonBinding.commentEt.setText(it.substring(0, 250))
                buttonBinding.commentEt.moveCursor()
            }
        }
    }

    /**
     * Validate and submit a comment. If text is valid (non-empty after trimming, within length limit),
     * show loading spinner, call the ViewModel to post the comment and hide the keyboard.
     */
    private fun onSendClick(
        buttonBinding: StickyCommentBinding,
        view: View,
    ) {
        // The publish event is logged on every tap, even when the text is then rejected as empty
        // or too long.
        trackCommentPublish()

        buttonBinding.commentEt.text.trim().also {
            // Text is trimmed before checks, so whitespace-only input is not sent; the 250 limit
            // matches the input cap.
            if (it.isNotEmpty() && it.length <= 250) {
                setSendingState(true)
                alertViewModel.postComment(it)
                hideKeyboard()
            }
        }
    }

    private fun trackCommentPublish() {
        Analytics.logEvent(
            "App_Alert_Data_Comment_Publish",
            AnalyticsEventParams().apply {
                put("Platform", "Android")
                put("Alert_Name", searchFilterViewModel.searchText)
            },
            Analytics.AnalyticsProvider.FIREBASE,
        )
    }

    /**
     * Toggle the send button visibility and progress spinner.
     * When sending: show progress indicator, hide send button, disable the input field.
     * When idle: show send button, hide spinner, re-enable input.
     */
    private fun setSendingState(isSending: Boolean) {
        val buttonBinding = stickyButtonBinding
        // Spinner and send icon are shown exclusively, and the field is disabled so text cannot
        // change while a post is in flight.
        ViewUtils.setVisible(buttonBinding.sendIv, !isSending, false)
        ViewUtils.setVisible(buttonBinding.commentLoaderLa, isSending)
        buttonBinding.commentEt.isEnabled = !isSending
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding?.root, requireContext())
    }
}
