package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept so shrinking does not rename it; keys come only from the SerializedName annotations, and absent lists
 * stay null rather than empty.
 */
@Keep
data class LineItemAdditionalDetails(

    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("duration_unit")
    val durationUnit: String? = null,

    @SerializedName("renewal_ids")
    val renewalIds: List<Long>? = null,

    @SerializedName("validity")
    val validity: Int? = null,

    @SerializedName("validity_unit")
    val validityUnit: String? = null,

    @SerializedName("asset_ids")
    val assetIds: List<String>? = null,
    @SerializedName("asset_type")
    val assetType: String? = null

    )
