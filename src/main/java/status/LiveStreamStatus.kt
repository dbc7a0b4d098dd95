package status

import livestream.LiveStreamStatusPrefs

/**
 * A live-stream session state. statusList holds the strings the server sends for it (VT lookup data,
 * keyed by the lower-case name), or the name itself when no table has been loaded.
 */
enum class LiveStreamStatus {
    INITIATED, ACTIVE, STOPPED, DISABLED, FAILED;

    val key: String get() = name.lowercase()

    val statusList: List<String>?
        get() = LiveStreamStatusPrefs.get()?.get(key)?.takeIf { it.isNotEmpty() } ?: listOf(key)

    companion object {
        @JvmStatic
        fun fromValue(value: String?): LiveStreamStatus? =
            value?.let { v -> entries.firstOrNull { s -> s.statusList?.any { it.equals(v, true) } == true } }
    }
}
