package com.ixlevio.syleTia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The device types whose installation guides exist. */
@Keep
data class DeviceCategoryListResponseModel(val data: DeviceCategoryListData? = null)

@Keep
data class DeviceCategoryListData(@SerializedName("device_categories") val deviceCategoryList: List<DeviceCategory>? = null)

/** One device type: the key its guide is fetched by, its name and picture. */
@Keep
data class DeviceCategory(
    val category: String? = null,
    val name: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
