/*
 * Shows a video full-screen and hands the updated playback state back to the caller when the
 * player closes. onCreate inflates the binding and makes the window full-screen. setupVideoPlayer
 * then reads the launch extras to set button visibility and to build a VideoPlayerViewController,
 * which is registered as a lifecycle observer and kept in videoController. The controller's close
 * listener calls finishWithResult. That method reads the current state back from the controller
 * and returns RESULT_OK under the same extra keys it was started with, so the caller can resume
 * from where the video stopped. onDestroy releases the controller.
 */
package com.ixlevio.landing.landingdashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.base.AppActivity

import com.ixlevio.common.controller.VideoPlayerViewController

import databinding.ActivityVideoPlayerLandscapeBinding

import utils.ViewUtils
import extensions.setVisible

class VideoPlayerLandscapeActivity : AppActivity() {

    companion object

    private lateinit var binding: ActivityVideoPlayerLandscapeBinding
    /**
     * Nullable so finishWithResult and onDestroy can reach it with safe calls. It is set in
     * setupVideoPlayer and cleared after release.
     */
    private var videoController: VideoPlayerViewController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoPlayerLandscapeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewUtils.setWindowFullscreen(window)
        setupVideoPlayer()
    }

    private fun setupVideoPlayer() {
        val audioButton = binding.videoPlayerContainer.videoSoundButton
        // When the caller omits this extra, the default is true, so the button is shown unless
        // false is passed.
        val shouldShowAudioButton =
            intent.getBooleanExtra("show_audio_button", true)
        // Hidden means gone, not just invisible.
        audioButton.setVisible(shouldShowAudioButton)

        val playPauseButton = binding.videoPlayerContainer.videoPlayButton
        val isPlayPauseButtonVisible =
            intent.getBooleanExtra("show_play_pause_button", true)

        playPauseButton.setVisible(
            isPlayPauseButtonVisible
        )

        // The comment view is always hidden on this screen. A missing position or frame extra
        // starts at 0, and a missing URL or source is null.
        VideoPlayerViewController(
            view = binding.videoPlayerContainer,
            url = intent.getStringExtra("video_url"),
            isMuted = intent.getBooleanExtra("is_video_muted", false),
            isVideoPlaying = intent.getBooleanExtra("is_video_playing", false),
            isShowVideoCommentViewHidden = true,
            videoCurrentDurationMS = intent.getIntExtra("video_current_position", 0),
            videoFrameMS = intent.getIntExtra("video_cover_image_frame_ms", 0),
            isVideoCompleted = intent.getBooleanExtra("is_video_competed", false),
            videoSource = intent.getStringExtra("video_source"),
            isPlayPauseButtonNeedToBeShown = intent.getBooleanExtra(
                "show_play_pause_button",
                true
            )
        ).apply {
            // As an observer, the controller receives this activity's lifecycle events. Keeping
            // the reference lets finishWithResult read its state.
            lifecycle.addObserver(this)
            videoController = this
        }.setOnCloseListener {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        // The keys match the incoming extras, so the caller reads the result the same way it built
        // the launch intent. The play/pause flag is copied from the launch intent, not taken from
        // the controller.
        val bundle = Intent()
            .putExtra(
                "video_url",
                videoController?.getVideoUrl()
            )
            .putExtra(
                "video_current_position",
                videoController?.getVideoCurrentPosition()
            )
            .putExtra(
                "is_video_muted",
                videoController?.isVideoMuted()
            )
            .putExtra(
                "is_video_playing",
                videoController?.isVideoPlaying()
            )
            .putExtra(
                "video_cover_image_frame_ms",
                videoController?.getVideoCoverImageFrameMs()
            )
            .putExtra(
                "is_video_competed",
                videoController?.isVideoCompleted()
            )
            .putExtra(
                "show_play_pause_button",
                intent.getBooleanExtra("show_play_pause_button", true)
            )
        (setResult(Activity.RESULT_OK, bundle))
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Returns the launch intent itself, so the caller gets back its original extras with a
        // cancelled code.
        setResult(Activity.RESULT_CANCELED, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player before the reference is dropped, so nothing later can reach a released
        // controller.
        videoController?.release()
        videoController = null
    }
}
