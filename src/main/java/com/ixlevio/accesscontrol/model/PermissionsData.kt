/*
 * Pairs a nullable integer type with a nullable permissions string, both mutable.
 */
package com.ixlevio.accesscontrol.model

data class PermissionsData(var type: Int?,var permissionsData: String?)
