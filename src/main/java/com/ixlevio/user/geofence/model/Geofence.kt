/*
 * Geofence record that Gson fills from JSON and that can be passed between Android components as a
 * Parcelable. The parcel constructor reads id, name, lat, lng, radius and updatedAt through the
 * property initializers, in declaration order. writeToParcel writes the same six values in the
 * same order, then a LatLng that the constructor skips. Coordinates are kept as strings and parsed
 * only when latLng is read.
 */
package com.ixlevio.user.geofence.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class Geofence protected constructor(`in`: Parcel) :
    Parcelable {
    @SerializedName("bounding_box")
    internal var boundingBox: List<BoundingBox>? = null

    // Declaration order follows the order in which the parcel is read.
    @SerializedName("id")
    internal var id: Int? = `in`.readInt()

    @SerializedName("name")
    internal var name: String? = `in`.readString()

    @SerializedName("lat")
    internal var lat: String? = `in`.readString()

    @SerializedName("long")
    internal var lng: String? = `in`.readString()

    @SerializedName("radius")
    internal var radius: Int? = `in`.readInt()

    @SerializedName("updated_at")
    internal var updatedAt: Long? = `in`.readLong()

    init {
        // Consumes the LatLng that writeToParcel writes after the six fields.
        `in`.readParcelable<LatLng>(LatLng::class.java.classLoader)
    }

    /**
     * Parses the string coordinates on each read; it throws if either is null or not numeric.
     */
    val latLng: LatLng
        get() = LatLng(lat!!.toDouble(), lng!!.toDouble())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The non-null assertions make writing throw when id, radius or updatedAt is null.
        parcel.writeInt(id!!)
        parcel.writeString(name)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeInt(radius!!)
        parcel.writeLong(updatedAt!!)
        // Written after the six fields the constructor reads; the constructor reads it back and discards it.
        parcel.writeParcelable(if (lat != null && lng != null) latLng else null, flags)
    }

    /**
     * Second name for lng; reads and writes go straight through to the same value.
     */
    var long: String?
        get() = lng
        set(`val`) {
            lng = `val`
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geofence> = object : Parcelable.Creator<Geofence> {
            override fun createFromParcel(`in`: Parcel): Geofence {
                return Geofence(`in`)
            }

            override fun newArray(size: Int): Array<Geofence?> {
                return arrayOfNulls(size)
            }
        }
    }
}
