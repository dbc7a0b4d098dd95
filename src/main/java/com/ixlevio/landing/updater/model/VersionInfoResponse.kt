/*
 * Carries the server's update-check reply, which Gson maps from JSON through the SerializedName
 * keys. It implements Parcelable so it can be written to and rebuilt from an Android Parcel.
 */
package com.ixlevio.landing.updater.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionInfoResponse(
    @SerializedName("update_available")
    var updateAvailable: Boolean = false,

    @SerializedName("next_version")
    var nextVersion: Int = -1,

    @SerializedName("force_update")
    var forceUpdate: Boolean = false,

    @SerializedName("app_link")
    var appLink: String? = null
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. Each boolean travels as one
     * byte, and any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    /**
     * A change to the field order here must also be made in the Parcel constructor, or values are
     * read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (updateAvailable) 1 else 0)
        parcel.writeInt(nextVersion)
        parcel.writeByte(if (forceUpdate) 1 else 0)
        parcel.writeString(appLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VersionInfoResponse> {
        override fun createFromParcel( parcel: Parcel): VersionInfoResponse {
            return VersionInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<VersionInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
