/*
 * Gson-mapped add-on record with id, name and item add-on id, all nullable and defaulting to null.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Addons(
	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("item_addon_id")
	val itemAddonId : Int? = null
)
