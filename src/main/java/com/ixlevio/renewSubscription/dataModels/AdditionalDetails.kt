package com.ixlevio.renewSubscription.dataModels

import serialization.JsonField

/**
 * All fields are nullable; duration carries no unit of its own, so read it together with
 * durationUnit.
 */
data class AdditionalDetails(@JsonField("renew") val renew: Boolean? = null,
                             @JsonField("duration") val duration: Int? = null,
                             @JsonField("renewal_ids") val renewalIds: List<Int>? = null,
                             @JsonField("duration_unit") val durationUnit: String? = null)
