package com.ixlevio.vt.dvr.data

/** A recorded video clip of a DVR request. */
data class DvrVideoModel(val url: String? = null)

/** A DVR request of a vehicle: when the footage starts (epoch seconds), its length (s), status and video. */
data class DvrItemModel(
    val id: Long? = null,
    val startTime: Long? = null,
    val createdTime: Long? = null,
    val duration: Long? = null,
    val status: String? = null,
    val videoModel: DvrVideoModel? = null
)

/** Asks the vehicle's DVR for footage: video format and resolution (lookup values), length (s), start time (s). */
data class DvrRequestModel(
    val videoFormat: String? = null,
    val resolution: String? = null,
    val duration: Int? = null,
    val startTime: Long? = null,
    val uploadVideo: Boolean = true
)
