/*
 * Carries the "id" string returned after a billing request is created, or null.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class CreateBillingRequestSuccessModel(@SerializedName("id")val id: String? = null)
