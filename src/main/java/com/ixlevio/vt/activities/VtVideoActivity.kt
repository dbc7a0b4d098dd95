/*
 * Shows an alert's video together with its trip details, all taken from the launching intent.
 * onCreate builds the layout and fills the toolbar, location and date rows. The video is started
 * only once the lookup data manager reports it is initialised: straight away, from the InitConfig
 * event, or from onStart. loadVideo either uses the status and URL passed in the intent or asks
 * the view model to fetch them, and both paths end in handleVideoStatus, which shows either a
 * state message or the player fragment. The videoLoadStarted flag lets onStart skip a load that
 * has already begun.
 */
package com.ixlevio.vt.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.InitConfig
import app.base.AppActivity
import com.ixlevio.R
import com.ixlevio.common.newWidgets.videoComponentWithStates.VideoComponentWithStates
import composables.VtVideoComposables
import org.greenrobot.eventbus.Subscribe
import app.format.DateFormats
import org.greenrobot.eventbus.ThreadMode
import status.VideoStatus
import extensions.hide
import extensions.registerEventBus
import extensions.setOptionalText
import extensions.setVisible
import extensions.show
import extensions.toLocalMillis
import extensions.unregisterEventBus
import video.VideoPlayerFragment
import viewbinding.VtVideoBinding
import video.viewmodel.VideoActivityViewModel
import vt.VTLookupDataManager
import java.util.Date

class VtVideoActivity : AppActivity() {

    /**
     * Cleared in onDestroy; every method below reaches it through safe calls, so their view work
     * is skipped once it is null.
     */
    private var binding: VtVideoBinding? = null

    private val viewModel: VideoActivityViewModel by viewModels()

    /**
     * Set by loadVideo and never reset; only onStart checks it, while the event handler loads
     * regardless.
     */
    private var videoLoadStarted = false

    private fun loadAlertFromIntent() {

        val id = intent.getIntExtra("alert_id", -1)
        val videoType = intent.getStringExtra("alert_type")

        // A fetch is requested only when an id other than -1 and a non-empty type both came in;
        // otherwise the component keeps the loading state set by loadVideo.
        if (id != -1 && !videoType.isNullOrEmpty()) {
            viewModel.fetchAlertVideo(id, videoType)
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        val binding = VtVideoBinding.inflate(layoutInflater)


        binding.headerView.setContent { VtVideoComposables.headerContent() }
        binding.detailsView.setContent { VtVideoComposables.detailsContent() }

        binding.footerView.setContent { VtVideoComposables.footerContent() }

        binding.actionsView.setContent { VtVideoComposables.actionsContent() }

        // Stored in the field before initialize(), because bindHeader, bindDetails and loadVideo
        // read the field, not this local.
        this.binding = binding
        setContentView(binding.root)

        initialize()
    }

    private fun initialize() {
        bindHeader()
        bindDetails()
        val vtLookupDataManager = VTLookupDataManager.getInstance()
        // onCreate runs before onStart, so when the data is already ready, loadVideo sets
        // videoLoadStarted here and the onStart check then skips a second load.
        if (!vtLookupDataManager.isInitialised) {
            vtLookupDataManager.initialise()
        } else {
            loadVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registration follows onStart/onStop, so lookup-ready events sent while the activity is
        // stopped are not received; lookup data that became ready meanwhile loads the video here.
        registerEventBus(this)
        if (!videoLoadStarted && VTLookupDataManager.getInstance().isInitialised) {
            loadVideo()
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: InitConfig) {
        // Lookup data may still be loading when the activity opens; initialize() then waits for
        // this event instead of loading the video (or for onStart, if the event came while
        // stopped).
        if (event.message == "vt_lookup_data_manager_initialised") {
            loadVideo()
        }
    }

    private fun observeVideo() {
        val videoObservable = viewModel.alertVideo
        // The observer is added only while the LiveData reports no active observer; a null value
        // or detail reaches handleVideoStatus as null status and URL.
        if (!videoObservable.hasActiveObservers()) {
            videoObservable.observe(this) {
                this.handleVideoStatus(it?.videoStatus, it?.videoDetail?.videoUrl)
            }
        }
    }

    private fun handleVideoStatus(videoStatus: String?, videoUrl: String?) {
        // PENDING shows the upload-pending message; FAILED and any other or unmatched status show
        // the not-available message. Only UPLOADED hides the component and shows the player.
        when (VideoStatus.fromValue(videoStatus)) {
            VideoStatus.PENDING -> {
                showVideoState(VideoComponentWithStates.VideoState.VIDEO_UPLOAD_PENDING, true)
            }
            VideoStatus.FAILED -> {
                showVideoState(VideoComponentWithStates.VideoState.VIDEO_NOT_AVAILABLE, true)
            }
            VideoStatus.UPLOADED -> {
                // With show false the state argument is not applied; this call only swaps
                // visibility from the component to the player container.
                showVideoState(VideoComponentWithStates.VideoState.VIDEO_NOT_AVAILABLE, false)
                showVideoFragment(videoUrl)
            }
            else -> {
                showVideoState(VideoComponentWithStates.VideoState.VIDEO_NOT_AVAILABLE, true)
            }
        }
    }

    private fun bindHeader() {
        initializeChildActivityToolbar(binding?.toolbar)

        binding?.toolbar?.let { toolbarBinding ->
            toolbarBinding.titleTv.setOptionalText(intent.getStringExtra("title"))
            // The description appears when either the name or the number is non-empty; the missing
            // one is still passed into the format as null.
            if (!intent.getStringExtra("driver_name").isNullOrEmpty() || !intent.getStringExtra("driver_number").isNullOrEmpty()) {
                toolbarBinding.descriptionTv.setOptionalText(getString(
                    R.string.str_s_colon_s_str, getString(R.string.driver), getString(
                        R.string.str_s_pipe_s_str,
                        intent.getStringExtra("driver_name"),
                        intent.getStringExtra("driver_number")
                    )
                ))
            } else {
                toolbarBinding.descriptionTv.hide()
            }


            toolbarBinding.backButton.setOnClickListener { finish() }
        }


        // The toolbar's own back button calls finish(), so the action bar up arrow is turned off.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun bindDetails() {

        bindLocations()
        bindDates()
        // Must run after bindLocations and bindDates, since it reads the visibility those methods
        // set.
        hideEmptyDetail()
    }

    private fun bindDates() {

        binding?.apply {
            // A missing extra and an explicit 0 both read as 0, so either one hides the row.
            val startDate = intent.getLongExtra("start_date", 0).takeIf { it != 0L }
            startDate?.let {
                dateViewsGroup.show()
                dateValue.text = DateFormats.instance.formatDayMonthYearTime()
                    .format(Date(it.toLocalMillis()))
            } ?: run {
                dateViewsGroup.hide()
            }

            val createdDate = intent.getLongExtra("created_on", 0).takeIf { it != 0L }
            createdDate?.let {
                createdAtDateViewsGroup.show()
                createdAtDateValue.text = DateFormats.instance.formatDayMonthYearTime()
                    .format(Date(it.toLocalMillis()))
            } ?: run {
                createdAtDateViewsGroup.hide()
            }

            val endDate = intent.getLongExtra("end_date", 0).takeIf { it != 0L }
            endDate?.let {
                endDateValue.text = DateFormats.instance.formatDayMonthYearTime()
                    .format(Date(it.toLocalMillis()))
                endDateViewsGroup.show()
                // With an end date shown, the first date row is labelled as the start date
                endDateLabel.text = getString(R.string.start_date)
            } ?: run {
                endDateViewsGroup.hide()
            }

        }
    }

    private fun bindLocations() {
        binding?.apply {

            // A null extra and an empty string both hide the row; only a non-empty value is shown.
            intent.getStringExtra("start_location")?.let {
                if (it.isNotEmpty()) {
                    locationViewsGroup.show()
                    startLocationValue.text = intent.getStringExtra("start_location")
                } else {
                    locationViewsGroup.hide()
                }
            } ?: run {
                locationViewsGroup.hide()
            }

            intent.getStringExtra("end_location")?.let {
                if (it.isNotEmpty()) {
                    endLocationValue.text = intent.getStringExtra("end_location")
                    endLocationViewsGroup.show()
                    // With an end location shown, the first location row is labelled as the start location
                    endLocationLabel.text = getString(R.string.start_location)
                } else {
                    endLocationViewsGroup.hide()
                }
            } ?: run {
                endLocationViewsGroup.hide()
            }
        }
    }

    private fun loadVideo() {
        videoLoadStarted = true
        // The loading state stays until handleVideoStatus replaces it, either directly below or
        // when the observed fetch delivers a value.
        binding?.videoComponent?.setState(VideoComponentWithStates.VideoState.VIDEO_LOADING)
        observeVideo()
        val videoUrl = intent.getStringExtra("video_url")
        val videoStatus = intent.getStringExtra("video_status")
        // Both extras must be non-empty to skip the fetch. If either is missing, the view model is
        // asked, and the observer attached just above handles its result.
        if (videoUrl.isNullOrEmpty() || videoStatus.isNullOrEmpty()) {
            loadAlertFromIntent()
        } else {
            handleVideoStatus(videoStatus, videoUrl)
        }
    }

    private fun showVideoState(state: VideoComponentWithStates.VideoState, show: Boolean) {
        binding?.apply {
            // show true displays the state component and hides the player container; false does
            // the reverse.
            vtVideoViewFragmentContainer?.setVisible(!show)
            videoComponent?.setVisible(show)
            if (show) {
                videoComponent?.setState(state)
            }
        }
    }

    private fun hideEmptyDetail() {
        binding?.apply {
            // The whole detail card hides only when all five row groups ended up not VISIBLE.
            if (locationViewsGroup.visibility != View.VISIBLE && dateViewsGroup.visibility != View.VISIBLE && createdAtDateViewsGroup.visibility != View.VISIBLE && endDateViewsGroup.visibility != View.VISIBLE && endLocationViewsGroup.visibility != View.VISIBLE) detailContainer.hide()
        }
    }

    private fun showVideoFragment(videoUrl: String?) {
        // A null URL adds no fragment, leaving the container as showVideoState set it.
        if (videoUrl != null) {

            // The block waits until the lifecycle is at least CREATED. replace removes any
            // fragment already in the container, so a second UPLOADED value leaves one player, not
            // two.
            lifecycleScope.launchWhenCreated {

                val videoFragment = VideoPlayerFragment.newInstance(
                    videoUrl,
                    0,
                    "alerts_comments_bottom_sheet_video",
                    false
                )

                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.vt_video_view_fragment_container, videoFragment
                    ).commit()
            }
        }

    }
}
