package com.ixlevio.vt.liveStream.model

/** Opens or extends (extendAction = "extend") a live stream of a vehicle's cameras. */
data class LiveStreamConnectionRequestModel(val vehicleId: Long? = null, val resolution: String? = null, val extendAction: String? = null)

data class LiveStreamConnectionResponseModel(val liveStreamConnectionData: LiveStreamConnectionData? = null)

/** A live-stream session: its state, the camera stream URLs and its timers (seconds). */
data class LiveStreamConnectionData(
    val sessionId: String? = null,
    val liveStreamConnectStatus: String? = null,
    val frontCameraVideoUrl: String? = null,
    val backCameraVideoUrl: String? = null,
    val sessionAliveRemainingTimeInSeconds: Long? = null,
    val keepWatchingBannerTimeInSeconds: Long? = null,
    val retryLiveStreamBufferInSeconds: Long? = null
)
