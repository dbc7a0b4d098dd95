package com.ixlevio.accesscontrol.model

/** Room access to permissions_response (PermissionsDao_Impl). */
interface PermissionsDao {
    fun deleteAll()
}
