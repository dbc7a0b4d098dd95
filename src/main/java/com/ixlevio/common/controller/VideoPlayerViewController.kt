package com.ixlevio.common.controller

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.viewbinding.VideoPlayerBinding
import com.ixlevio.R
import video.VideoCache

/**
 * Plays one video (Media3 ExoPlayer, through the shared VideoCache) in a VideoPlayerBinding and
 * drives its buttons: play/pause, sound, full screen and close (the configure button is the
 * caller's). It follows the lifecycle it observes: paused with it, resumed if it was playing,
 * released on destroy.
 * The state getters let a caller hand playback over (inline <-> full screen).
 */
class VideoPlayerViewController(
    private val view: VideoPlayerBinding?,
    url: String?,
    isMuted: Boolean,
    isVideoPlaying: Boolean,
    isShowVideoCommentViewHidden: Boolean,
    videoCurrentDurationMS: Int,
    videoFrameMS: Int?,
    isVideoCompleted: Boolean,
    private val videoSource: String?,
    isPlayPauseButtonNeedToBeShown: Boolean,
) : DefaultLifecycleObserver {

    /** Told of every play/pause change, with the video source that played. */
    fun interface VideoPlayCallback {
        fun onPlayStateChanged(isPlaying: Boolean, videoSource: String?)
    }

    /** Told when the player's view is laid out again (its size follows the video). */
    interface LayoutListener {
        fun onLayoutChanged()
    }

    private var player: ExoPlayer? = null
    private var url: String? = url
    private var muted = isMuted
    private var completed = isVideoCompleted
    private val coverFrameMs = videoFrameMS ?: 0
    private var resumeOnStart = false
    private var playCallback: VideoPlayCallback? = null
    private var layoutListener: View.OnLayoutChangeListener? = null

    init {
        view?.let { binding ->
            val context = binding.root.context
            val dataSource = CacheDataSource.Factory().setCache(VideoCache.getVideoCache())
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
            player = ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSource)).build().also { p ->
                binding.videoView.useController = false
                binding.videoView.player = p
                p.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        showPlayState(isPlaying)
                        playCallback?.onPlayStateChanged(isPlaying, videoSource)
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) completed = true
                    }
                })
            }
            binding.videoPlayButton.visibility = if (isPlayPauseButtonNeedToBeShown) View.VISIBLE else View.GONE
            binding.videoPlayButton.setOnClickListener { updatePlayState(!isPlaying(), !completed) }
            binding.videoSoundButton.setOnClickListener { setMuted(!muted) }
            // The full-screen copy has a close button; the inline one has the full-screen button.
            binding.closeButton.visibility = if (isShowVideoCommentViewHidden) View.VISIBLE else View.GONE
            binding.fullScreenButton.visibility = if (isShowVideoCommentViewHidden) View.GONE else View.VISIBLE
            setMuted(muted)
            // A fresh video shows its cover frame; a handed-over one goes on where it was.
            load(if (videoCurrentDurationMS > 0) videoCurrentDurationMS.toLong() else coverFrameMs.toLong(),
                isVideoPlaying && !completed)
        }
    }

    private fun load(positionMs: Long, play: Boolean) {
        val p = player ?: return
        val source = url ?: return
        p.setMediaItem(MediaItem.fromUri(source), positionMs)
        p.prepare()
        p.playWhenReady = play
        showPlayState(play)
    }

    private fun showPlayState(playing: Boolean) {
        view?.videoPlayButton?.setImageResource(if (playing) R.drawable.exo_icon_pause else R.drawable.exo_icon_play)
    }

    fun setVideoPlayCallback(callback: VideoPlayCallback?) {
        playCallback = callback
    }

    fun setLayoutListener(listener: LayoutListener?) {
        val root = view?.root ?: return
        layoutListener?.let(root::removeOnLayoutChangeListener)
        layoutListener = listener?.let { View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> it.onLayoutChanged() } }
        layoutListener?.let(root::addOnLayoutChangeListener)
    }

    /** The full-screen button's action (the fragment opens full screen unless told otherwise). */
    fun setOnActionClickListener(listener: () -> Unit) {
        view?.fullScreenButton?.setOnClickListener { listener() }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        view?.closeButton?.setOnClickListener { listener() }
    }

    /** Swaps the video and plays the new one from its start if the old one was playing. */
    fun setVideoUrl(videoUrl: String) {
        url = videoUrl
        completed = false
        load(0L, player?.playWhenReady ?: true)
    }

    fun setMuted(isMuted: Boolean) {
        muted = isMuted
        player?.volume = if (isMuted) 0f else 1f
        view?.videoSoundButton?.alpha = if (isMuted) 0.5f else 1f
    }

    /** Plays or pauses; without [keepPosition] the video starts over (as after it ended). */
    fun updatePlayState(play: Boolean, keepPosition: Boolean) {
        val p = player ?: return
        if (!keepPosition) {
            p.seekTo(0L)
            completed = false
        }
        p.playWhenReady = play
        showPlayState(play)
    }

    fun isPlaying(): Boolean = player?.playWhenReady == true && !completed

    fun isMuted(): Boolean = muted

    fun currentPosition(): Int = (player?.currentPosition ?: 0L).toInt()

    fun coverImageFrameMs(): Int = coverFrameMs

    fun isCompleted(): Boolean = completed

    fun getVideoUrl(): String? = url

    fun getVideoCurrentPosition(): Int = currentPosition()

    fun isVideoMuted(): Boolean = muted

    fun isVideoPlaying(): Boolean = isPlaying()

    fun getVideoCoverImageFrameMs(): Int = coverFrameMs

    fun isVideoCompleted(): Boolean = completed

    /** Pauses and remembers to go on in resume(); a second pause keeps that note. */
    fun pause() {
        val p = player ?: return
        if (p.playWhenReady) {
            resumeOnStart = true
            p.playWhenReady = false
            showPlayState(false)
        }
    }

    fun resume() {
        if (resumeOnStart && !completed) updatePlayState(true, true)
        resumeOnStart = false
    }

    fun release() {
        setLayoutListener(null)
        view?.videoView?.player = null
        player?.release()
        player = null
    }

    override fun onPause(owner: LifecycleOwner) = pause()

    override fun onResume(owner: LifecycleOwner) = resume()

    override fun onDestroy(owner: LifecycleOwner) = release()
}
