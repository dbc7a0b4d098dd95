/*
 * Shows a vehicle's live video stream with date, speed and location readouts and a countdown
 * banner for when the session is about to expire, all driven by LiveStreamViewModel LiveData.
 * onCreate reads the vehicle id, registers the observers and the extend button, then either
 * restores saved state or asks the view model to initialise. Each (state, url) emission passes
 * through updateVideoState, which shows either the player fragment or a state overlay and keeps
 * the last values for the instance-state bundle. The refresh job follows onResume/onPause, and
 * Back in landscape rotates to portrait instead of leaving.
 */
package com.ixlevio.vt.liveStream.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ixlevio.R
import com.ixlevio.common.newWidgets.videoComponentWithStates.VideoComponentWithStates
import com.ixlevio.vt.model.VTLookupDataBottomSheetModel
import app.base.AppActivity
import app.viewbinding.VtLivestreamActivityBinding
import video.VideoPlayerFragment
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.SingleSelectListener
import composables.LiveStreamComposables
import status.LiveStreamStatus
import livestream.viewmodel.LiveStreamViewModel
import app.listeners.VideoStateListener
import app.utils.applyColorSpan
import utils.ViewUtils
import vt.VTLookupDataManager

class VtLiveStreamActivity : AppActivity() {
    /**
     * Nullable because it is cleared in onDestroy, so every view access goes through safe calls.
     */
    private var binding: VtLivestreamActivityBinding? = null
    private val viewModel: LiveStreamViewModel by viewModels()
    private var videoFragment: VideoPlayerFragment? = null
    /**
     * The next three fields mirror the latest countdown value and video state so
     * onSaveInstanceState can write them and restoreSavedState can read them back after
     * recreation.
     */
    private var timeRemaining: Long? = null
    private var videoState: String? = null
    private var videoUrl: String? = null

    /**
     * Given to the player fragment's configure button; any tap opens the camera picker.
     */
    private val videoClickListener =
        View.OnClickListener { onCameraButtonClicked(it) }

    companion object {
        private const val roadSelectedKey = "isRoadSelected"
        private const val timeRemainingKey = "timeRemaining"
        private const val videoStateKey = "video_state"
        private const val videoUrlKey = "video_url"
        /**
         * A selected camera option whose label equals this text marks the front camera as chosen;
         * any other label clears it.
         */
        private const val roadViewLabel = "Road View"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VtLivestreamActivityBinding.inflate(layoutInflater).apply {
            dateSeparatorComposeView?.setContent { LiveStreamComposables.dateSeparator() }
            speedSeparatorComposeView?.setContent { LiveStreamComposables.speedSeparator() }
        }
        setContentView(binding?.root)
        loadVehicleId()
        observeAll()
        setupClickListeners()
        initializeChildActivityToolbar(binding?.toolbar, getString(R.string.live_stream))
        // With a bundle, the saved values are restored and initData is skipped; on a fresh start
        // only initData runs.
        savedInstanceState?.let(::restoreSavedState) ?: viewModel.initData()

    }

    private fun restoreSavedState(savedInstanceState: Bundle) {
        // getBoolean yields false when the key is absent.
        viewModel.setFrontCamera(savedInstanceState.getBoolean(roadSelectedKey))
        videoState = savedInstanceState.getString(videoStateKey)
        videoUrl = savedInstanceState.getString(videoUrlKey)
        // getLong yields 0 when the key is absent, so this field is never null after a restore.
        timeRemaining =
            savedInstanceState.getLong(timeRemainingKey)
        // launchWhenStarted waits until the activity is at least STARTED before pushing the
        // restored countdown into the view model.
        lifecycleScope.launchWhenStarted {
            viewModel.updateCountDownTimer(
                timeRemaining ?: viewModel.getDefaultRemainingTime()
            )
        }
        // Re-applies the saved overlay or player so the screen matches the pre-recreation state
        // before any LiveData emission.
        updateVideoState(videoState, videoUrl)
    }

    /**
     * Builds a plural seconds string such as the one for 45, passing 45 as both quantity and
     * format argument, then colours it grey through applyColorSpan; seconds beyond Int range are
     * truncated by toInt.
     */
    private fun buildRemainingText(
        seconds: Long,
    ): CharSequence {
        val context = this@VtLiveStreamActivity
        return SpannableString(
                context.resources.getQuantityString(
                    R.plurals.plural_second,
                    seconds.toInt(),
                    seconds.toInt()
                )
            ).apply { applyColorSpan(ContextCompat.getColor(context, R.color.grey_01), 1) }
    }

    /**
     * Maps each videoFormat entry of the shared lookup data to a bottom-sheet model; null when the
     * lookup data or its videoFormat list is missing.
     */
    private fun getCameraOptions(): List<VTLookupDataBottomSheetModel>? =
        VTLookupDataManager.getInstance().lookupData?.videoFormat?.map {
            VTLookupDataBottomSheetModel(
                label = it.label, value = it.value
            )
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(videoStateKey, videoState)
        outState.putString(videoUrlKey, videoUrl)
        outState.putBoolean(roadSelectedKey, viewModel.isFrontCamera())
        // Falls back to the view model's default when no countdown value has been observed yet.
        outState.putLong(
            timeRemainingKey, timeRemaining ?: viewModel.getDefaultRemainingTime()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stopped here and restarted in onResume so vehicle data refreshes only while the activity
        // is in the foreground.
        viewModel.cancelRefreshJob()
    }

    override fun onResume() {
        super.onResume()
        viewModel.initVehicleDataRefreshingJob()
    }

    private fun hideExpiryViews() {
        binding?.liveStreamSessionExtendedTv?.let { ViewUtils.hide(it) }
        binding?.streamSessionExpiringCl?.let { ViewUtils.hide(it) }
    }

    private fun setupClickListeners() {
        bindExtendClick()
    }

    private fun bindExtendClick() {
        // Swaps the expiring banner for the extended message, whose appended seconds come from the
        // default remaining time, then asks the view model to extend the session.
        binding?.keepWatchingBtn?.setOnClickListener {
            binding?.streamSessionExpiringCl?.let { ViewUtils.hide(it) }
            binding?.liveStreamSessionExtendedTv?.let { tv ->
                ViewUtils.show(tv)
                tv.text = getString(
                    R.string.str_s, getString(R.string.live_stream_extended)

                )
                tv.append(
                    buildRemainingText(
                        viewModel.getDefaultRemainingTime()
                    )
                )
            }
            viewModel.extendLiveStream()
        }
    }

    private fun loadVehicleId() {
        // getLongExtra returns 0 when the extra is missing; the whole value is null only if the
        // intent is null.
        viewModel.setVehicleId(intent?.getLongExtra("vehicle_id", 0))
    }

    private fun onCameraButtonClicked(v: View) {
        showCameraOptions()
    }

    private fun showCameraOptions() {
        val options = getCameraOptions()
        // Uses the stored selection if there is one, otherwise the first option from the lookup
        // data.
        val preselected = viewModel.getLookupData() ?: getCameraOptions()?.first()
        showSingleSelectSheet(
            options = options,
            preselected = preselected,
            title = getString(R.string.camera_options)
        ) { selected ->
            viewModel.setLookupData(selected)
            viewModel.setFrontCamera(selected.label == roadViewLabel)
            // Passing a null state makes updateVideoState use the ACTIVE fallback, so the player
            // reloads with the chosen camera's URL.
            updateVideoState(null, viewModel.getCameraVideoUrl(), LiveStreamStatus.ACTIVE)
        }
    }

    private fun showSingleSelectSheet(
        options: List<VTLookupDataBottomSheetModel>?,
        preselected: VTLookupDataBottomSheetModel?,
        title: String,
        onSelected: (VTLookupDataBottomSheetModel) -> Unit,
    ) {
        // The anonymous listener only forwards the picked item to the onSelected lambda.
        LocoSingleSelectBottomSheet(
            options,
            object : SingleSelectListener<VTLookupDataBottomSheetModel> {
                override fun onItemSelected(item: VTLookupDataBottomSheetModel) {
                    onSelected(item)
                }
            },
            preselected,
            title
        ).show(supportFragmentManager, "LOCO_SINGLE_SELECT_BOTTOM_SHEET")
    }

    /**
     * Each observer below checks hasObservers first, so calling this again does not register
     * duplicates on the same LiveData.
     */
    private fun observeAll() {
        observeVideoSource()
        observeMessage()
        observeFooter()
        observeCaption()
        observeTimeRemaining()
    }

    // Pair of (stream state, video url)
    private fun observeVideoSource() {
        val videoSourceLiveData = viewModel.getLookupLiveData()
        if (!videoSourceLiveData.hasObservers()) {
            videoSourceLiveData.observe(this@VtLiveStreamActivity, {
                // first is the raw status string and second the URL, both handed unchanged to
                // updateVideoState.
                updateVideoState(it.first, it.second)
            })
        }
    }

    private fun observeMessage() {
        val lastUpdatedLiveDateLiveData = viewModel.getLastUpdatedLiveData()
        if (!lastUpdatedLiveDateLiveData.hasObservers()) {
            lastUpdatedLiveDateLiveData.observe(
                this@VtLiveStreamActivity, {
                    binding?.dateValueTv?.text = it
                })
        }
    }

    private fun observeTimeRemaining() {
        val timeRemainingLiveData = viewModel.getKeepWatchingLiveData()
        if (!timeRemainingLiveData.hasObservers()) {
            timeRemainingLiveData.observe(
                this@VtLiveStreamActivity, { remaining ->
                    timeRemaining = remaining
                    // Shows the banner only when the remaining time is below the view model's
                    // threshold and the stream is not yet extended; for example a threshold of 60
                    // and 30 remaining shows it, while 90 remaining hides it.
                    if (remaining < viewModel.getKeepWatchingBannerTime() && !viewModel.isStreamExtended()) {
                        binding?.streamSessionExpiringCl?.let { ViewUtils.show(it) }
                        binding?.liveStreamSessionExtendedTv?.let { ViewUtils.hide(it) }
                        binding?.sessionExpiringTv?.let {
                            it.text = getString(
                                R.string.str_s, getString(R.string.stream_session_expiring_text)
                            )
                            it.append(buildRemainingText(remaining))
                        }
                        binding?.keepWatchingBtn?.let { ViewUtils.show(it) }
                    } else {
                        binding?.streamSessionExpiringCl?.let(ViewUtils::hide)
                    }
                })
        }
    }


    private fun observeCaption() {
        val locationLiveData = viewModel.getAddressLiveData()
        if (!locationLiveData.hasObservers()) {
            locationLiveData.observe(this@VtLiveStreamActivity, {
                binding?.locationValueTv?.text = it
            })
        }
    }

    private fun observeFooter() {
        val speedLiveData = viewModel.getSpeedLiveData()
        if (!speedLiveData.hasObservers()) {
            speedLiveData.observe(this@VtLiveStreamActivity, {
                binding?.speedValueTv?.text = it
            })
        }
    }

    private fun bindVideoCallbacks() {
        // Retry and relaunch both start a new live stream request.
        binding?.videoPlayerStates?.setupClickListener(object : VideoStateListener {
            override fun onRetryClick() {
                viewModel.initLiveStreamRequest()
            }

            override fun onRelaunchClick() {
                viewModel.initLiveStreamRequest()
            }
        })
    }

    private fun updateVideoState(
        state: String?, url: String?, fallbackState: LiveStreamStatus? = null,
    ) {
        videoState = state
        videoUrl = url
        // Falls back to fallbackState when state is null or fromValue yields null for the string.
        val streamState = state?.let { LiveStreamStatus.fromValue(it) } ?: fallbackState
        when (streamState) {
            LiveStreamStatus.ACTIVE -> {
                // With visible false the state argument is not applied; this only hides the
                // overlay and reveals the player container.
                applyVideoVisibility(
                    VideoComponentWithStates.VideoState.LIVE_STREAM_DISABLED,
                    visible = false,
                )
                showVideo(url)
            }

            LiveStreamStatus.INITIATED -> {
                applyVideoVisibility(
                    state = VideoComponentWithStates.VideoState.VIDEO_LOADING,
                    visible = true,
                )
                hideExpiryViews()
            }

            LiveStreamStatus.STOPPED -> {
                // The relaunch buffer time is set before the session-ended overlay is shown.
                binding?.videoPlayerStates?.setUpRelaunchLiveStreamBufferTimeInSeconds(
                    viewModel.getRetryLiveStreamTimer()
                )
                applyVideoVisibility(
                    state = VideoComponentWithStates.VideoState.LIVE_STREAM_SESSION_ENDED,
                    visible = true,
                )
                hideExpiryViews()
            }

            LiveStreamStatus.DISABLED -> {
                applyVideoVisibility(
                    state = VideoComponentWithStates.VideoState.LIVE_STREAM_DISABLED,
                    visible = true,
                )
                hideExpiryViews()
            }

            LiveStreamStatus.FAILED -> {
                applyVideoVisibility(
                    state = VideoComponentWithStates.VideoState.CANT_LOAD_LIVE_STREAM,
                    visible = true,
                )
                hideExpiryViews()
            }

            else -> {
                // Covers a null status as well; unlike the other overlay cases it leaves the
                // expiry views as they are.
                applyVideoVisibility(
                    state = VideoComponentWithStates.VideoState.VIDEO_LOADING,
                    visible = true,
                )
            }
        }
        // Re-bound on every state change, so the overlay's retry and relaunch listeners are always
        // set after an update.
        bindVideoCallbacks()
    }

    private fun applyVideoVisibility(
        state: VideoComponentWithStates.VideoState,
        visible: Boolean,
    ) {
        // The player container and the state overlay are always toggled to opposite visibilities.
        binding?.vtVideoViewFragmentContainer?.let { ViewUtils.setVisible(it, !visible) }
        binding?.videoPlayerStates?.let { ViewUtils.setVisible(it, visible) }
        if (visible) binding?.videoPlayerStates?.setState(state)
    }

    private fun showVideo(videoUrl: String?) {
        // A null URL leaves the current player untouched.
        val url = videoUrl ?: return
        lifecycleScope.launchWhenStarted {
            // An already attached player is reused and only switched to the new URL.
            if (videoFragment?.isAdded == true) {
                videoFragment?.setVideoUrl(url)
                return@launchWhenStarted
            }
            val fragment = VideoPlayerFragment.newInstance(
                url,
                0,
                "vt_live_stream",
                false,
                false,
                true
            ).also {
                // The transaction is committed asynchronously, so the fragment may not be attached
                // yet when the setters below run.
                supportFragmentManager.beginTransaction().replace(
                    R.id.vt_video_view_fragment_container, it
                ).commit()
                // Muting is decided once, from the orientation at the moment the player is
                // created.
                it.setMuted(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                it.setConfigureButtonClick(videoClickListener)
                // Each tap flips between portrait and landscape based on the current orientation.
                it.setConfigureClickListener {
                    this@VtLiveStreamActivity.requestedOrientation =
                        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                }
            }
            videoFragment = fragment
        }

    }

    override fun onBackPressed() {
        // In landscape, Back only rotates to portrait; the session is deleted and the activity
        // closed only from portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            viewModel.deleteCurrentLiveStreamSession()
            super.onBackPressed()
        }
    }
}
