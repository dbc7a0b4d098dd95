/*
 * A LinearLayout that stands in for a video area and swaps between placeholder states: a looping
 * loading animation, an icon-and-text message, a load-failure panel with a retry button, and a
 * session-ended panel whose relaunch action unlocks after a countdown. setState hides every child
 * first and then shows or lazily creates the view for the requested state, so each state view is
 * built at most once and reused afterwards. The countdown reads the buffer time when the
 * session-ended state is shown, so set it before calling setState. Clicks go to whichever listener
 * is set at the moment of the click.
 */
package com.ixlevio.common.newWidgets.videoComponentWithStates

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.listeners.VideoStateListener
import app.viewbinding.LiveStreamBufferTimeOverBinding
import app.viewbinding.LiveStreamLoadFailureBinding
import extensions.hide
import app.viewutils.setActionEnabled
import extensions.show
import com.ixlevio.R
import com.ixlevio.common.newWidgets.BrandColourLottieAnimationView
import com.ixlevio.common.newWidgets.LocoTextView
import java.util.concurrent.TimeUnit

class VideoComponentWithStates(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Length of the relaunch countdown in seconds; it stays 0 until
     * setUpRelaunchLiveStreamBufferTimeInSeconds is called, and a 0 countdown finishes at once.
     */
    private var relaunchBufferTimeSeconds = 0L
    private var loadingView: BrandColourLottieAnimationView? = null
    private var messageView: LocoTextView? = null
    private var errorView: View? = null
    private var listener: VideoStateListener? = null
    private var binding: LiveStreamBufferTimeOverBinding? = null
    /**
     * Kept so a repeated session-ended call can cancel the earlier countdown before starting a new
     * one.
     */
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    init {
        // Index 0 is the first attribute of the VideoComponentWithStates styleable, read before
        // recycle() releases the TypedArray.
        context.obtainStyledAttributes(attributeSet, R.styleable.VideoComponentWithStates).run {
            val backgroundDrawable = getDrawable(0)
            recycle()
            // Falls back to a white background when no drawable is given.
            if (backgroundDrawable != null) {
                background = backgroundDrawable
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        // Full width, while the height follows whichever state view is visible.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun showSessionEndedState() {
        val rootView = binding?.root
        // Reuses the panel inflated on an earlier call; otherwise it inflates with attachToRoot
        // false and adds the root itself, so binding keeps a reference to the panel.
        if (rootView != null) {
            rootView.show()
        } else {
            LiveStreamBufferTimeOverBinding.inflate(LayoutInflater.from(context), this, false).apply {
                binding = this
                addView(root)
            }
        }
        // Without this cancel, two timers could toggle textView24 at the same time.
        countDownTimer?.cancel()
        // Example: with 30 seconds the timer runs 30000 ms, ticking about every 1000 ms; each tick
        // keeps textView24 disabled, and onFinish after 30 s enables it and routes its clicks to
        // onRelaunchClick.
        val millis = TimeUnit.SECONDS.toMillis(1)
        // relaunchBufferTimeSeconds holds seconds: the countdown runs that many seconds, ticking
        // every second.
        countDownTimer = object :
            CountDownTimer(TimeUnit.SECONDS.toMillis(relaunchBufferTimeSeconds), millis) {
            // The relaunch button stays disabled until the timer finishes.
            override fun onFinish() {
                binding?.textView24?.setActionEnabled(true) { view ->
                    listener?.onRelaunchClick()
                }
            }

            override fun onTick(p0: Long) {
                binding?.textView24?.setActionEnabled(false, null)
            }
        }.start()
    }

    private fun showLoadingState() {
        val view = loadingView
        if (view != null) {
            view.show()
        } else {
            // A 140dp square whose 1.5 scale draws it larger without changing the size it takes in
            // layout.
            val width = resources.getDimensionPixelSize(R.dimen.dimen_140_dp)
            val height = resources.getDimensionPixelSize(R.dimen.dimen_140_dp)
            val layoutParams = LayoutParams(width, height).apply {
                gravity = Gravity.CENTER
                setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen_32_dp), 0, resources.getDimensionPixelSize(R.dimen.dimen_32_dp))
            }
            val animator = BrandColourLottieAnimationView(context).apply {
                this.layoutParams = layoutParams
                scaleX = 1.5f
                scaleY = 1.5f
                setAnimation(R.raw.progress_bar_lottie)
                repeatCount = ObjectAnimator.INFINITE
            }
            // Centers the layout's own children; set on first creation and kept afterwards.
            gravity = Gravity.CENTER
            // The animation starts only on creation; later loading states just show the same view
            // again.
            animator.playAnimation()
            loadingView = animator
            this.addView(animator)
        }
    }

    /**
     * One text view serves all three message states, so each call replaces both the text and the
     * top icon.
     */
    private fun showMessage(msg: String, iconRes: Int) {
        val textView = messageView

        if (textView != null) {
            textView.text = msg
            textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, iconRes), null, null)
            textView.show()
        } else {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
                setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen_36_dp), 0, resources.getDimensionPixelSize(R.dimen.dimen_36_dp))
            }
            val messageTextView = LocoTextView(context).apply {
                text = msg
                setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, iconRes), null, null)
                compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dimen_08_dp)
                this.layoutParams = layoutParams
                setTextColor(ContextCompat.getColor(context, R.color.grey_03))
                // The setTextAppearance overload that takes only a style exists from API 23; older
                // versions need the Context overload.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    setTextAppearance(context, R.style.SubTextSemiBold14sp5sp)
                } else {
                    setTextAppearance(R.style.SubTextSemiBold14sp5sp)
                }
                gravity = Gravity.CENTER
            }
            messageView = messageTextView
            addView(messageTextView)
        }
    }

    /**
     * Skips views that were never created, so only the view chosen next ends up visible.
     */
    private fun hideAllViews() {
        messageView?.hide()
        errorView?.hide()
        binding?.root?.hide()
        loadingView?.hide()

    }

    private fun showCantLoadState() {
        val view = errorView
        if (view != null) {
            view.show()
        } else {
            // The failure panel's retry button forwards to the listener through onInfoClicked.
            LiveStreamLoadFailureBinding.inflate(LayoutInflater.from(context), this@VideoComponentWithStates, false).apply {
                retryBtn.setOnClickListener(::onInfoClicked)
                errorView = this.root
                addView(errorView)
            }
        }
    }

    private fun onInfoClicked(view: View) {
        listener?.onRetryClick()
    }

    /**
     * Hides everything first, so switching states never leaves two state views visible.
     */
    fun setState(state: VideoState) {
        hideAllViews()
        when (state) {
            VideoState.VIDEO_LOADING -> showLoadingState()
            VideoState.VIDEO_NOT_AVAILABLE -> showMessage(context.getString(R.string.video_not_available), R.drawable.ic_video_state)
            VideoState.VIDEO_UPLOAD_PENDING -> showMessage(context.getString(R.string.video_upload_pending), R.drawable.ic_video_upload_pending)
            VideoState.LIVE_STREAM_DISABLED -> showMessage(context.getString(R.string.live_stream_disabled), R.drawable.ic_video_state)
            VideoState.CANT_LOAD_LIVE_STREAM -> showCantLoadState()
            VideoState.LIVE_STREAM_SESSION_ENDED -> showSessionEndedState()
            else -> {}
        }
    }

    /**
     * Affects only countdowns started after this call, not one already running.
     */
    fun setUpRelaunchLiveStreamBufferTimeInSeconds(buffferTime: Long) {
        relaunchBufferTimeSeconds = buffferTime
    }

    /**
     * The same listener receives retry clicks from the failure panel and relaunch clicks from the
     * session-ended panel.
     */
    fun setupClickListener(listener: VideoStateListener) {
        this.listener = listener
    }

    enum class VideoState {
        VIDEO_LOADING, VIDEO_UPLOAD_PENDING, VIDEO_NOT_AVAILABLE, LIVE_STREAM_SESSION_ENDED, CANT_LOAD_LIVE_STREAM, LIVE_STREAM_DISABLED
    }


}
