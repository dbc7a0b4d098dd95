package status

import videostatus.VideoStatusPrefs

/** A requested video's upload state; statusList as for LiveStreamStatus, from the video status table. */
enum class VideoStatus {
    PENDING, FAILED, UPLOADED;

    val key: String get() = name.lowercase()

    val statusList: List<String>?
        get() = VideoStatusPrefs.get()?.get(key)?.takeIf { it.isNotEmpty() } ?: listOf(key)

    companion object {
        @JvmStatic
        fun fromValue(value: String?): VideoStatus? =
            value?.let { v -> entries.firstOrNull { s -> s.statusList?.any { it.equals(v, true) } == true } }
    }
}
