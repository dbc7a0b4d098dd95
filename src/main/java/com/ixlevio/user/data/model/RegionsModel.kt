/*
 * Region entry with id, name and a flag image URL read from "flag_url".
 */
package com.ixlevio.user.data.model

import com.google.gson.annotations.SerializedName

data class RegionsModel(var id: String?, var name: String?,
                        @SerializedName("flag_url") var flagUrl: String?) {
}
