package app.listeners

/** Actions of a video area's state views: retry after a failed load, relaunch an ended live stream. */
interface VideoStateListener {
    fun onRetryClick()
    fun onRelaunchClick()
}
