package com.ixlevio.vt.model

/** One option of a video lookup (format, resolution): what is shown and what is sent. */
data class VTLookupItem(val label: String? = null, val value: String? = null)

/** vtlookup: the video formats and resolutions to offer, and the server's names for each video/live-stream state. */
data class VTLookupData(
    val videoFormat: List<VTLookupItem>? = null,
    val resolutions: List<VTLookupItem>? = null,
    val videoStatus: Map<String, List<String>>? = null,
    val liveStreamStatus: Map<String, List<String>>? = null
)
