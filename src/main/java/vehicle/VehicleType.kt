/*
 * Holds one vehicle's display values and makes them Parcelable so they can be passed in Intents
 * and Bundles. writeToParcel and the Parcel constructor must keep the same order: the string
 * first, then the four ints. If they differ, values land in the wrong fields. equals and hashCode
 * both use all five fields, so instances with equal values match as map or set keys.
 */
package vehicle

import android.os.Parcel
import android.os.Parcelable

class VehicleType(
    val vehicleName: String,
    val vehicleIconId: Int,
    val vehicleType: Int,
    val vehicleBgColor: Int,
    private val vehicleStatusBarColor: Int,
) : Parcelable {
    /**
     * Reads in writeToParcel's order. A null string becomes an empty name because vehicleName
     * cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun toString(): String {
        return "VehicleType(vehicleName='$vehicleName', vehicleIconId=$vehicleIconId, vehicleType=$vehicleType, vehicleBgColor=$vehicleBgColor, vehicleStatusBarColor=$vehicleStatusBarColor)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleName)
        parcel.writeInt(vehicleIconId)
        parcel.writeInt(vehicleType)
        parcel.writeInt(vehicleBgColor)
        parcel.writeInt(vehicleStatusBarColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleType> {
        override fun createFromParcel(parcel: Parcel): VehicleType {
            return VehicleType(parcel)
        }

        override fun newArray(size: Int): Array<VehicleType?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is VehicleType) return false

        if (vehicleName != other.vehicleName) {
            return false
        }
        if (vehicleIconId != other.vehicleIconId) {
            return false
        }
        if (vehicleType != other.vehicleType) {
            return false
        }
        if (vehicleBgColor != other.vehicleBgColor) {
            return false
        }
        if (vehicleStatusBarColor != other.vehicleStatusBarColor) {
            return false
        }

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, and overflow
     * wraps silently. For example, with all four ints at 0 the result is the name's hash times
     * 31^4.
     */
    override fun hashCode(): Int {
        var result = vehicleName.hashCode()
        result = 31 * result + vehicleIconId
        result = 31 * result + vehicleType
        result = 31 * result + vehicleBgColor
        result = 31 * result + vehicleStatusBarColor
        return result
    }

}
