/*
 * Gson-mapped installation rights. Read and write default to false, but the B2C installation flag
 * defaults to true.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

data class Installations (
        @SerializedName("read")
    val isReadable: Boolean? = false,
        @SerializedName("write")
    val isWritable: Boolean? = false,
        @SerializedName("b2c_installation")
        val isB2cInstallationEnabled: Boolean? = true
)
