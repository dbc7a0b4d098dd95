package performance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Opens a fleet performance list: its title, the list kind (type 1 = idling, else mileage), the
 * period sub-type (e.g. "today", "custom") and the assets already loaded for it.
 */
@Keep
data class PerformanceAssetModel(
    val title: String? = null,
    val type: Int? = null,
    val assetType: String? = null,
    val assets: List<PerformanceAsset> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    // The assets are not parcelled: the performance screen loads its own pages.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeValue(type)
        dest.writeString(assetType)
    }

    companion object CREATOR : Parcelable.Creator<PerformanceAssetModel> {
        override fun createFromParcel(source: Parcel) =
            PerformanceAssetModel(source.readString(), source.readValue(Int::class.java.classLoader) as Int?, source.readString())

        override fun newArray(size: Int) = arrayOfNulls<PerformanceAssetModel>(size)
    }
}
