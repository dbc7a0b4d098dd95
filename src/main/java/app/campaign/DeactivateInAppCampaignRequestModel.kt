/*
 * Gson request body that serialises one Boolean under the JSON key active.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

data class DeactivateInAppCampaignRequestModel (
    @SerializedName("active") private var active: Boolean
)
