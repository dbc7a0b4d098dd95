package com.ixlevio.reports.asset.model

import app.asset.response.AssetInputResponseData
import com.google.gson.annotations.SerializedName

/** Asset report response: its rows, null when the "data" key is absent. */
class AssetInputResponse(
    @SerializedName("data") val assetInputResponseDataList: List<AssetInputResponseData>? = null,
)
