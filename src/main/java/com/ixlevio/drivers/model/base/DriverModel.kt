package com.ixlevio.drivers.model.base

import android.os.Parcel
import android.os.Parcelable
import app.base.SearchPresenceCheck
import app.cache.ExpirableData
import com.google.gson.annotations.SerializedName

/** A driver of the fleet; unique_id is the server's id, vehicle_id the vehicle assigned to them. */
data class DriverModel(
    @SerializedName("unique_id") @get:JvmName("uniqueIdValue") @set:JvmName("uniqueIdValue") var uniqueId: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("country_code") var driverCountryCode: String? = null,
    @SerializedName("license_number") var licenseNumber: String? = null,
    @SerializedName("guarantor_name") var guarantorName: String? = null,
    @SerializedName("guarantor_phone_number") var guarantorPhoneNumebr: String? = null,
    @SerializedName("guarantor_country_code") var guarantorCountryCode: String? = null,
    @SerializedName("vehicle_id") var vehicleId: Long? = null,
) : ExpirableData(), Parcelable, SearchPresenceCheck {
    override fun getUniqueId(): String = uniqueId

    /** A driver matches a search when its name or phone number holds the text (any case). */
    override fun doesSearchPresent(query: String): Boolean =
        name?.contains(query, true) == true || phoneNumber?.contains(query) == true

    // Parcelable by hand (no parcelize plugin): IntentNavigator.openDriverEdit hands it to EditDriverFragment.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(uniqueId, name, phoneNumber, driverCountryCode, licenseNumber, guarantorName, guarantorPhoneNumebr, guarantorCountryCode).forEach(dest::writeString)
        dest.writeValue(vehicleId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverModel> {
            override fun createFromParcel(p: Parcel) = DriverModel(p.readString() ?: "", p.readString(), p.readString(), p.readString(),
                p.readString(), p.readString(), p.readString(), p.readString(), p.readValue(Long::class.java.classLoader) as Long?)
            override fun newArray(size: Int) = arrayOfNulls<DriverModel>(size)
        }
    }
}
