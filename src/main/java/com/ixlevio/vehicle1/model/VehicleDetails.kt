/*
 * Describes one vehicle that Gson fills from snake_case JSON keys and that can be passed as a
 * Parcelable. writeToParcel writes the five fields in declaration order. The secondary
 * constructor, reached through CREATOR, reads them back in that same order, so any new field must
 * go at the same position in both.
 */
package com.ixlevio.vehicle1.model

import android.os.Parcel
import android.os.Parcelable
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.google.gson.annotations.SerializedName

data class VehicleDetails(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("display_number")
    var displayNumber: String?,
    @SerializedName("icon_kind")
    var iconKind: String?,
    @SerializedName("icon_details")
    var iconDetails: VehicleIconDetail?,
    @SerializedName("device_installed_ts")
    val deviceInstalledTime: Long? = null
) : Parcelable {
    /**
     * readValue keeps a null id or install time as null, and as? turns any value that is not a
     * Long into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(VehicleIconDetail::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(displayNumber)
        parcel.writeString(iconKind)
        parcel.writeParcelable(iconDetails, flags)
        parcel.writeValue(deviceInstalledTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleDetails> {
        override fun createFromParcel(parcel: Parcel): VehicleDetails {
            return VehicleDetails(parcel)
        }

        override fun newArray(size: Int): Array<VehicleDetails?> {
            return arrayOfNulls(size)
        }
    }
}
