package com.ixlevio.landing.dashboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The active in-app campaign (pop-up): what it shows, on which screens and how often. */
@Keep
data class InAppNotifResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("campaign_name") val campaignName: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    /** Displays allowed in all; recurrenceSchedule 1 allows at most one a day. */
    @SerializedName("number_of_sessions") val numberOfSessions: Int? = null,
    @SerializedName("recurrence_schedule") val recurrenceSchedule: Int? = null,
    @SerializedName("trigger_screens") val triggerScreens: List<Int>? = null,
    @SerializedName("include_sub_fps") val includeSubFps: Boolean? = null,
    @SerializedName("max_times_screen_visiblity") val maxTimesScreenVisiblity: Int? = null,
    @SerializedName("cta") val cta: List<Cta>? = null
) {
    @Keep
    data class Cta(
        @SerializedName("text") val text: String? = null,
        /** A RequestKind value: what tapping does with landing (dial, open a link, ...). */
        @SerializedName("kind") val kind: Int? = null,
        @SerializedName("landing") val landing: String? = null,
        @SerializedName("dismissable") val dismissable: Boolean? = null,
        @SerializedName("deactivate") val deactivate: Boolean? = null
    )
}
