package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * Every field defaults to null, so a response missing any key still parses; callers must
 * null-check status, data and pagination.
 */
@Keep
data class RenewalSubscriptionItemDataModel(
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val data: List<RenewalSubscriptionItemInfo>? = null,
    @c_2("pagination")
    val pagination: Pagination? = null
)
