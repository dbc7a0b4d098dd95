package com.ixlevio.accesscontrol.model

import mc.c_2

/**
 * A missing "manage" key yields false, denying management.
 */
data class ManagePermissions (
    @c_2("manage")
    val manage: Boolean? = false
)
