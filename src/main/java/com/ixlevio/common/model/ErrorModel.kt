/*
 * Error details as a vehicle_ids map kept in insertion order, plus a phone_number.
 */
package com.ixlevio.common.model

import java.util.LinkedHashMap

data class ErrorModel(val vehicle_ids: LinkedHashMap<String, String>?, val phone_number: String?)
