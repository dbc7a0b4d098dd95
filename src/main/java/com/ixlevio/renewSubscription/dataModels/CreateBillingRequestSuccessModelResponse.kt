package com.ixlevio.renewSubscription.dataModels

import mc.c_2

/**
 * Check success before reading data, since either may be null.
 */
data class CreateBillingRequestSuccessModelResponse(@c_2("success") val success : Boolean? = null,
                                                    @c_2("data") val data : CreateBillingRequestSuccessModel? = null)
