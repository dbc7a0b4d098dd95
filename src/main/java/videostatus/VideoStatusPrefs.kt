package videostatus

import livestream.LiveStreamStatusPrefs
import prefs.PrefsStore

/** The server's video (DVR upload) status table from the VT lookup data, kept in the app prefs. */
object VideoStatusPrefs {
    private const val KEY = "video_status_map"

    fun save(statusMap: Map<String, List<String>>?) {
        if (statusMap == null) PrefsStore.getInstance().remove(KEY)
        else PrefsStore.getInstance().putObject(statusMap, KEY)
    }

    fun get(): Map<String, List<String>>? = LiveStreamStatusPrefs.read(PrefsStore.getInstance().getStringValue(KEY, null))
}
