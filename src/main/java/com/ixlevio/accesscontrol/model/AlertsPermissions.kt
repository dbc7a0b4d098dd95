package com.ixlevio.accesscontrol.model

import mc.c_2

/**
 * Both flags default to false when the key is absent, so a missing field denies access.
 */
data class AlertsPermissions (
    @c_2("read")
    val isReadable: Boolean? = false,
    @c_2("subscription")
    val subscription: Boolean? = false
)
