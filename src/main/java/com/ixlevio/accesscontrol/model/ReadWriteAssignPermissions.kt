/*
 * Carries Gson-mapped read, write and assign flags, each nullable and false when its argument is
 * omitted.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

data class ReadWriteAssignPermissions(
    @SerializedName("read") val isReadable: Boolean? = false,
    @SerializedName("write") val isWritable: Boolean? = false,
    @SerializedName("assign") val isAssignable: Boolean? = false,
)
