/*
 * Holds one reminder's alert rule as nullable Gson-mapped fields and can be both written to a
 * Parcel and serialized by Java. writeToParcel writes the seven fields in declaration order and
 * the parcel constructor reads them back in that same order, so adding, removing or reordering a
 * field means changing both together.
 */
package com.ixlevio.maintenanceReminders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReminderConditions(
    @SerializedName("id")
    var reminderId: Long?,

    @SerializedName("kind")
    var kind: Int?,

    @SerializedName("alert_value")
    var value: Long?,

    @SerializedName("alert_unit")
    var unit: Int?,

    @SerializedName("alert_advance_value")
    var valueInAdvance: Long?,

    @SerializedName("alert_advance_unit")
    var unitInAdvance: Int?,

    @SerializedName("elapsed_diff")
    var elapsedDiff: Long?,
) : Parcelable, java.io.Serializable {
    /**
     * Each slot is read back boxed or null; the safe cast as? yields null instead of throwing if a
     * slot holds another type.
     */
    constructor(parcel: Parcel) : this(
        reminderId = parcel.readValue(Long::class.java.classLoader) as? Long,
        kind = parcel.readValue(Int::class.java.classLoader) as? Int,
        value = parcel.readValue(Long::class.java.classLoader) as? Long,
        unit = parcel.readValue(Int::class.java.classLoader) as? Int,
        valueInAdvance = parcel.readValue(Long::class.java.classLoader) as? Long,
        unitInAdvance = parcel.readValue(Int::class.java.classLoader) as? Int,
        elapsedDiff = parcel.readValue(Long::class.java.classLoader) as? Long,
    )

    /**
     * writeValue tags each entry with its type, so null fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(reminderId)
        parcel.writeValue(kind)
        parcel.writeValue(value)
        parcel.writeValue(unit)
        parcel.writeValue(valueInAdvance)
        parcel.writeValue(unitInAdvance)
        parcel.writeValue(elapsedDiff)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable factory through the static field named CREATOR, so this
     * companion needs that name.
     */
    companion object CREATOR : Parcelable.Creator<ReminderConditions> {
        override fun createFromParcel(parcel: Parcel): ReminderConditions {
            return ReminderConditions(parcel)
        }

        override fun newArray(size: Int): Array<ReminderConditions?> {
            return arrayOfNulls(size)
        }
    }
}
