package com.ixlevio.renewSubscription.dataModels

import mc.c_2

/**
 * The id is a String, so numeric ids arrive as text and are never parsed.
 */
data class CreateBillingRequestSuccessModel(@c_2("id")val id: String? = null)
