/*
 * Wraps the list of GeoSelectionModel entries; the list itself may be null.
 */
package com.ixlevio.renewSubscription.dataModels

data class GeoSelectionValuesResponse(
    var values: List<GeoSelectionModel>? = null
)
