package livestream

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import prefs.PrefsStore

/**
 * The server's live-stream status table (status key -> the status strings it sends for it), from
 * the VT lookup data; kept in the app prefs so it survives restarts.
 */
object LiveStreamStatusPrefs {
    private const val KEY = "live_stream_status_map"

    fun save(statusMap: Map<String, List<String>>?) {
        if (statusMap == null) PrefsStore.getInstance().remove(KEY)
        else PrefsStore.getInstance().putObject(statusMap, KEY)
    }

    fun get(): Map<String, List<String>>? = read(PrefsStore.getInstance().getStringValue(KEY, null))

    internal fun read(json: String?): Map<String, List<String>>? = json?.let {
        Gson().fromJson<Map<String, List<String>>>(it, object : TypeToken<Map<String, List<String>>>() {}.type)
    }
}
