/*
 * Pairs a numeric value with a unit string, read from JSON under either the long or the short key
 * and passed between components as a Parcelable. Each format helper builds its text from a
 * localized format string fetched through ViewUtils, and a null value is shown as 0.
 * getValueWithFullUnit also swaps the litre symbol for the localized word. equals and hashCode
 * both use the two fields.
 */
package com.ixlevio.user.data.model

import android.os.Parcel
import android.os.Parcelable
import com.ixlevio.R
import com.google.gson.annotations.SerializedName
import app.common.NumberFormatter
import utils.ViewUtils

data class UnitModel(
        @SerializedName(value = "value",
                        alternate = ["v"])
        var value: Double? = null,
        @SerializedName(value = "unit",
                        alternate = ["u"])
        var unit: String? = "") : Parcelable {

    /**
     * readValue keeps a null Double as null. Fields must be read in the same order writeToParcel
     * writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString())

    fun getValueUptoOneDecimalWithUnit(): String = String.format(ViewUtils.getString(this,R.string.str_s_str),NumberFormatter.formatOneDecimal(value?.toDouble() ?:0.0),unit)

    /**
     * toInt truncates toward zero, so 2.7 is shown as 2 and -2.7 as -2.
     */
    fun getRoundedOffValueWithUnit(): String = String.format(ViewUtils.getString(this,R.string.int_s_str),value?.toInt() ?:0,unit)

    fun getValueWithUnit(): String = String.format(ViewUtils.getString(this,R.string.str_s_str),value ?:0,unit)

    fun getValueWithFullUnit(): String {
        // Only an exact "L" or "l" is replaced; any other unit text is shown as it is.
        val displayUnit = if (unit == "L" || unit == "l") {
            ViewUtils.getString(this,R.string.litres)
        } else {
            unit
        }
        return String.format(ViewUtils.getString(this,R.string.str_s_str), value ?:0, displayUnit)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnitModel

        if (value != other.value) return false
        if (unit != other.unit) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so two instances with both fields null share a hash of 0.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitModel> {
        override fun createFromParcel(parcel: Parcel): UnitModel {
            return UnitModel(parcel)
        }

        override fun newArray(size: Int): Array<UnitModel?> {
            return arrayOfNulls(size)
        }

    }


}
