/*
 * Carries Gson-mapped read and write flags, each nullable and false by default.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

data class ReadWritePermissions(
    @SerializedName("read") val isReadable: Boolean? = false,
    @SerializedName("write") val isWritable: Boolean? = false,
)
