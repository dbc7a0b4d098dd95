/*
 * Holds a nullable success flag, which stays null until something assigns it.
 */
package com.ixlevio.vehicle1.duty.model

class DutyResponse {
    var success: Boolean? = null
}
