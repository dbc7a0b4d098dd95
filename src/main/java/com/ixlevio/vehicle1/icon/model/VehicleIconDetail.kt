package com.ixlevio.vehicle1.icon.model

import android.os.Parcel
import android.os.Parcelable
import app.cache.ExpirableData
import com.google.gson.annotations.SerializedName

/**
 * A vehicle icon: its kind (the key of the stock icons) or a custom icon (id, serviceUrl), with the
 * icon URLs per movement state.
 */
data class VehicleIconDetail(
    @SerializedName("icon_kind") var iconKind: String? = null,
    @SerializedName("icon_id") var vehicleIconId: Int? = null,
    @SerializedName("is_custom") var isCustom: Boolean = false,
    @SerializedName("service_url") var serviceUrl: String? = null,
    @SerializedName("movement_status_icon") var movementStatusIcon: MovementStatusIcon? = null
) : ExpirableData(), Parcelable {

    /** The bitmap-cache key of VehicleIconManager: kind, or kind_id for a custom icon. */
    override fun getUniqueId(): String = if (isCustom) "${iconKind}_$vehicleIconId" else iconKind.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconKind)
        parcel.writeValue(vehicleIconId)
        parcel.writeInt(if (isCustom) 1 else 0)
        parcel.writeString(serviceUrl)
        parcel.writeStringArray(movementStatusIcon?.let { arrayOf(it.running, it.stopped, it.deviceOffline, it.idle, it.lowGps, it.default) })
        parcel.writeLong(dataExpiryTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehicleIconDetail> {
        override fun createFromParcel(parcel: Parcel): VehicleIconDetail = VehicleIconDetail(
            parcel.readString(), parcel.readValue(Int::class.java.classLoader) as? Int, parcel.readInt() == 1,
            parcel.readString(), parcel.createStringArray()?.let { MovementStatusIcon(it[0], it[1], it[2], it[3], it[4], it[5]) }
        ).apply { dataExpiryTime = parcel.readLong() }

        override fun newArray(size: Int): Array<VehicleIconDetail?> = arrayOfNulls(size)
    }
}

/** The icon URL for each movement state; default when no state applies. */
data class MovementStatusIcon(
    @SerializedName("running") var running: String? = null,
    @SerializedName("stopped") var stopped: String? = null,
    @SerializedName("device_offline") var deviceOffline: String? = null,
    @SerializedName("idle") var idle: String? = null,
    @SerializedName("low_gps") var lowGps: String? = null,
    @SerializedName("default") var default: String? = null
)
