package com.ixlevio.vehicle1.history

import app.playback.PolyLineData
import com.google.gson.annotations.SerializedName

/** The traced route of a trip: its points as the server sends them, and the drawable ones. */
class HistoryData(
    @SerializedName("data") private val locationList: List<PolyLineData>? = null
) {
    @Transient
    private var polyLineDataList = ArrayList<PolyLineData>()

    fun getLocationList(): List<PolyLineData>? = locationList

    fun getPolyLineDataList(): ArrayList<PolyLineData> = polyLineDataList

    /** Replaces the drawable points with those of the list that carry a readable position. */
    fun invalidateAndSetPolyLineDataList(list: List<PolyLineData>) {
        polyLineDataList = list.filterTo(ArrayList()) {
            it.latitude?.toDoubleOrNull() != null && it.longitude?.toDoubleOrNull() != null
        }
    }
}
