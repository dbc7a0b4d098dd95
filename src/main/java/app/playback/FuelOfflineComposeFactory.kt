package app.playback

/** A screen that replays a track: it can be told to stop the replay. */
interface FuelOfflineComposeFactory {
    fun stopPlayback()
}
