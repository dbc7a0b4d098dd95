package app.campaign

import mc.c_2

/**
 * Request body that sets a campaign's active flag, serialized under the key "active".
 */
data class DeactivateInAppCampaignRequestModel (
    @c_2("active") private var active: Boolean
)
