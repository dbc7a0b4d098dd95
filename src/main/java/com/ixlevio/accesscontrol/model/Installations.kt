package com.ixlevio.accesscontrol.model

import mc.c_2

/**
 * Unlike read and write, the b2c_installation flag defaults to true when the key is absent.
 */
data class Installations (
        @c_2("read")
    val isReadable: Boolean? = false,
        @c_2("write")
    val isWritable: Boolean? = false,
        @c_2("b2c_installation")
        val isB2cInstallationEnabled: Boolean? = true
)
