/*
 * Pairs a success flag with a CreateBillingRequestSuccessModel under the JSON keys "success" and
 * "data"; either is null when absent.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class CreateBillingRequestSuccessModelResponse(@SerializedName("success") val success : Boolean? = null,
                                                    @SerializedName("data") val data : CreateBillingRequestSuccessModel? = null)
