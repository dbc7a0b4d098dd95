/*
 * Holds a geo selection reply: a success flag plus an optional values wrapper.
 */
package com.ixlevio.renewSubscription.dataModels

data class GeoSelectionResponse(
    var success: Boolean? = null,
    var data: GeoSelectionValuesResponse? = null
)
