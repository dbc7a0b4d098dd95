/*
 * Pairs an id and a name with a flag telling whether it is expired.
 */
package com.ixlevio.vehicle1.model

data class RenewalDataModel(var id: Long, var name: String, var isExpired: Boolean)
