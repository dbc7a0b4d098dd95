/*
 * Holds trip permission flags that Gson maps from snake_case JSON keys. Each flag has a default of
 * false, but its type is nullable, so it can hold null as well as true or false.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

data class TripsPermissions(
    @SerializedName(value = "read") val isReadable: Boolean? = false,
    @SerializedName(value = "write") val isWritable: Boolean? = false,
    @SerializedName(value = "track") val track: Boolean? = false,
    @SerializedName(value = "write_document") val writeDocument: Boolean? = false,
    @SerializedName(value = "share_trip")
    val shareTrip: Boolean? = false,
    @SerializedName(value = "trip_schedule")
    val tripSchedule: Boolean? = false,
    @SerializedName(value = "trip_route")
    val tripRoute: Boolean? = false
)
