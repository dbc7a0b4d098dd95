/*
 * Shows an inline video player. onViewCreated reads the newInstance arguments and setupVideoPlayer
 * builds a VideoPlayerViewController over the binding, registers it as a lifecycle observer and
 * attaches the stored listeners. The action button opens a full-screen player through
 * configureLauncher with the current playback state and pauses inline playback. A RESULT_OK return
 * with data rebuilds the controller from the returned state, and RESULT_CANCELED resumes it. Host
 * callbacks and the mute setting are kept in fields so they can be set before the view exists and
 * survive every controller rebuild.
 */
package video

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import analytics.Analytics
import app.base.BaseFragment
import app.navigation.IntentNavigator
import utils.ViewUtils
import app.viewbinding.VideoPlayerBinding
import com.ixlevio.common.controller.VideoPlayerViewController

class VideoPlayerFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var binding: VideoPlayerBinding? = null
    /**
     * Replaced in setupVideoPlayer and on a RESULT_OK return. The old controller is first removed
     * as an observer and released, so only one controller observes the lifecycle at a time.
     */
    private var videoController: VideoPlayerViewController? = null
    /**
     * Read from the arguments in loadArguments. It is passed to each controller and to the
     * full-screen player, and it chooses the analytics event.
     */
    private var videoSource: String? = null
    /**
     * Only stored here, so it reaches a controller only when one is built after it is set.
     */
    private var playCallback: VideoPlayerViewController.VideoPlayCallback? = null
    private var layoutListener: VideoPlayerViewController.LayoutListener? = null
    // Set by the host right after it commits this fragment (before the view exists): kept and
    // applied when the controller is built.
    private var actionClick: (() -> Unit)? = null
    /**
     * Kept so setupVideoPlayer can attach it once the configure button exists.
     */
    private var configureClick: View.OnClickListener? = null
    /**
     * Null until setMuted is called. After that, setupVideoPlayer applies it to each new
     * controller right after building it.
     */
    private var muted: Boolean? = null

    companion object {
        /**
         * Writes each option under the same keys that loadArguments reads back. Because the
         * options live in the arguments bundle, they survive the system recreating the fragment.
         */
        fun newInstance(
            videoUrl: String,
            videoCoverImageFrameMs: Int,
            source: String,
            showAudioButton: Boolean = true,
            showPlayPauseButton: Boolean = true,
            showConfigureButton: Boolean = false,
            playVideoOnStart: Boolean = true,
        ): VideoPlayerFragment {
            val videoFragment = VideoPlayerFragment()
            val bundle = Bundle().apply {
                putString("video_url", videoUrl)
                putInt("video_cover_image_frame_ms", videoCoverImageFrameMs)
                putString("video_source", source)
                putBoolean("show_audio_button", showAudioButton)
                putBoolean("show_play_pause_button", showPlayPauseButton)
                putBoolean("show_configure_button", showConfigureButton)
                putBoolean("play_video_on_start", playVideoOnStart)
            }
            videoFragment.arguments = bundle
            return videoFragment
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val configureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    val data: Intent?
                    if (result.resultCode == RESULT_OK) {
                        data = result.data
                        data?.let {
                            // A null binding means the view is gone, so nothing is rebuilt.
                            binding?.let {
                                ViewUtils.show(it.root)
                                videoController?.let { controller -> lifecycle.removeObserver(controller) }
                                videoController?.release()
                                videoController = null
                                // Rebuilt from the full-screen player's returned extras so inline
                                // playback continues from there. Missing extras fall back to
                                // defaults, for example position 0 and is_video_competed true.
                                videoController = VideoPlayerViewController(
                                    it,
                                    data.getStringExtra("video_url"),
                                    data.getBooleanExtra("is_video_muted", false),
                                    data.getBooleanExtra("is_video_playing", false),
                                    false,
                                    data.getIntExtra("video_current_position", 0),
                                    data.getIntExtra("video_cover_image_frame_ms", 0),
                                    data.getBooleanExtra("is_video_competed", true),
                                    videoSource,
                                    data.getBooleanExtra("show_play_pause_button", true),
                                )
                                videoController?.let { controller -> lifecycle.addObserver(controller) }
                                videoController?.setVideoPlayCallback(playCallback)
                                videoController?.setLayoutListener(layoutListener)
                                // Same default action as in setupVideoPlayer, but it uses the
                                // returned URL and play-button flag. The audio-button flag still
                                // comes from the original arguments.
                                videoController?.setOnActionClickListener {
                                    shareVideo(
                                        data.getStringExtra("video_url"),
                                        requireArguments().getBoolean("show_audio_button", true),
                                        data.getBooleanExtra("show_play_pause_button", true),
                                    )
                                    trackFullscreenClick()
                                }
                                // Installed last so a host action from setConfigureClickListener
                                // replaces the default one.
                                actionClick?.let { listener -> videoController?.setOnActionClickListener(listener) }
                            }

                        }
                    } else if (result.resultCode == RESULT_CANCELED) {
                        // Resumes the inline playback that shareVideo paused before it launched
                        // the full-screen player.
                        videoController?.resume()
                    }
                }
            })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = VideoPlayerBinding.inflate(inflater)
        return binding?.root
    }

    override fun getLayoutId(): Int = 0

    override fun setupViews() {}

    /**
     * The controller observes the fragment's lifecycle, which outlives the view. It must therefore
     * be removed and released here, or a released controller would stay attached until
     * onViewCreated builds the next one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        videoController?.let { lifecycle.removeObserver(it) }
        videoController?.release()
        videoController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so setupVideoPlayer can reach the views.
        loadArguments()
    }

    /**
     * These defaults match those of newInstance. requireArguments throws if the fragment has no
     * arguments bundle.
     */
    private fun loadArguments() {
        videoSource = requireArguments().getString("video_source")
        setupVideoPlayer(
            requireArguments().getString("video_url"),
            requireArguments().getInt("video_cover_image_frame_ms"),
            requireArguments().getBoolean("show_audio_button", true),
            requireArguments().getBoolean("show_play_pause_button", true),
            requireArguments().getBoolean("show_configure_button", false),
            requireArguments().getBoolean("play_video_on_start", true),
        )
    }

    /**
     * Sets the button visibility, then replaces any earlier controller. Unlike the rebuild in
     * configureLauncher, this one starts at position 0 with the completed flag false, and the
     * stored mute setting is applied afterwards.
     */
    private fun setupVideoPlayer(
        videoUrl: String?,
        coverImageFrameMs: Int?,
        showAudioButton: Boolean,
        showPlayPauseButton: Boolean,
        showConfigureButton: Boolean,
        playVideoOnStart: Boolean,
    ) {
        binding?.videoSoundButton?.let {
            ViewUtils.setVisible(it, showAudioButton, false)
        }

        binding?.videoPlayButton?.let {
            ViewUtils.setVisible(it, showPlayPauseButton)
        }

        binding?.configureButton?.let {
            ViewUtils.setVisible(it, showConfigureButton)
        }

        // Removing and releasing the old controller first keeps a second player from observing the
        // lifecycle.
        videoController?.let { lifecycle.removeObserver(it) }
        videoController?.release()
        videoController = null
        videoController = VideoPlayerViewController(
            binding,
            videoUrl,
            true,
            playVideoOnStart,
            false,
            0,
            coverImageFrameMs,
            false,
            videoSource, showPlayPauseButton
        )

        videoController?.let { lifecycle.addObserver(it) }

        videoController?.setVideoPlayCallback(playCallback)
        videoController?.setLayoutListener(layoutListener)

        // The default action opens the full-screen player and logs the matching analytics event.
        videoController?.setOnActionClickListener {
            shareVideo(videoUrl, showAudioButton, showPlayPauseButton)
            trackFullscreenClick()
        }
        // Set after the default so a host action takes its place on every new controller.
        actionClick?.let { videoController?.setOnActionClickListener(it) }
        // Re-applied because setConfigureButtonClick may have run before the binding existed.
        configureClick?.let { binding?.configureButton?.setOnClickListener(it) }
        muted?.let { videoController?.setMuted(it) }
    }

    /**
     * Logs a Firebase event only for the dashboard and document sources. Any other source,
     * including null, logs nothing.
     */
    private fun trackFullscreenClick() {
        if (videoSource == "dashboard_screen_video") {
            Analytics.logEvent(
                "dashboard_video_fullscreen",
                provider = Analytics.AnalyticsProvider.FIREBASE
            )
        } else if (videoSource == "document_screen_video") {
            Analytics.logEvent(
                "document_video_fullscreen",
                provider = Analytics.AnalyticsProvider.FIREBASE
            )
        } else if (videoSource == "alerts_comments_bottom_sheet_video") {
            // no event is tracked for this source
        }
    }

    /**
     * Sends the controller's current state to the full-screen player, and the outcome comes back
     * through configureLauncher. With no controller, the state values are null, except the cover
     * frame, which falls back to 0.
     */
    private fun shareVideo(videoUrl: String?, showAudioButton: Boolean, showPlayButton: Boolean) {

        IntentNavigator.openVideoPlayer(
            configureLauncher,
            requireContext(),
            videoUrl,
            videoController?.isPlaying(),
            videoController?.isMuted(),
            videoController?.currentPosition(),
            videoController?.coverImageFrameMs() ?: 0,
            videoController?.isCompleted(),
            videoSource,
            showAudioButton,
            showPlayButton
        )
        // Paused so the inline and full-screen players do not both play. A cancelled return
        // resumes it.
        videoController?.pause()
    }

    override fun getScreenViewName(): String = "Video view fragment"

    /** Replaces the full-screen action; kept for a controller built later. */
    fun setConfigureClickListener(configureClickListener: () -> Unit) {
        // Stored so that later rebuilds, in setupVideoPlayer and in configureLauncher, reinstall
        // it.
        actionClick = configureClickListener
        videoController?.setOnActionClickListener {
            configureClickListener()
        }
    }

    /**
     * Applied now if the button exists; otherwise setupVideoPlayer applies it later.
     */
    fun setConfigureButtonClick(configureClickListener: View.OnClickListener) {
        configureClick = configureClickListener
        binding?.configureButton?.setOnClickListener(configureClickListener)
    }

    /**
     * Only stored, so it affects only controllers built after this call.
     */
    fun setVideoPlayCallback(videoPlayCallback: VideoPlayerViewController.VideoPlayCallback) {
        this.playCallback = videoPlayCallback
    }

    /** Like setVideoPlayCallback: set before the view is created. */
    fun setLayoutListener(listener: VideoPlayerViewController.LayoutListener) {
        this.layoutListener = listener
    }

    /**
     * Not stored. It does nothing without a controller, and a rebuilt controller takes its URL
     * from the arguments or from the full-screen result instead.
     */
    fun setVideoUrl(videoUrl: String) {
        videoController?.setVideoUrl(videoUrl)
    }

    fun setMuted(isMuted: Boolean) {
        muted = isMuted
        videoController?.setMuted(isMuted)
    }

    /**
     * Worked cases: resume true while playing returns early. Resume true on a finished video gives
     * shouldPlay false and markCompleted false. Resume false on an unfinished video gives
     * shouldPlay false and markCompleted true.
     */
    fun updatePlayback(resume: Boolean) {
        if (resume && videoController?.isPlaying() == true) {
            // Video is currently playing, do not reset or pause the playback
            return
        }

        videoController?.let {
            val shouldPlay = resume && !it.isCompleted() // Play if resume is true and video hasn't ended
            val markCompleted = !it.isCompleted()

            it.updatePlayState(shouldPlay, markCompleted)
        }
    }

    /**
     * Does nothing when no view exists, because the controller is null then. onResume mirrors this
     * with resume.
     */
    override fun onPause() {
        videoController?.pause()
        super.onPause()
    }

    override fun onResume() {
        videoController?.resume()
        super.onResume()
    }

}
