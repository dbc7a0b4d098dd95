/*
 * Request body with one field that Gson sends as "password".
 */
package com.ixlevio.vehicle1.evvelin.model

import com.google.gson.annotations.SerializedName

data class EvvelinRequest(@SerializedName("password") val password: String?)
