/*
 * Passes a picked ETA destination between Android components as a Parcelable, and createFromParcel
 * must read the address, latitude and longitude in the same order that writeToParcel writes them.
 */
package com.ixlevio.vehicle1.eta.model

import android.os.Parcel
import android.os.Parcelable

/** A destination picked for the ETA screen: its address and coordinates. */
data class LocoPlace(val address: String?, val latitude: Double?, val longitude: Double?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        // writeValue keeps a null coordinate apart from a real one, and readValue with as? Double
        // gives that null back.
        dest.writeValue(latitude)
        dest.writeValue(longitude)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocoPlace> {
        override fun createFromParcel(source: Parcel) = LocoPlace(
            source.readString(),
            source.readValue(Double::class.java.classLoader) as? Double,
            source.readValue(Double::class.java.classLoader) as? Double
        )

        override fun newArray(size: Int) = arrayOfNulls<LocoPlace>(size)
    }
}
