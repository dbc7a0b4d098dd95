/*
 * Holds a nullable list of timezone names as plain strings.
 */
package com.ixlevio.user.data.model

data class TimezoneModel(var timezones: List<String>?) {
}
