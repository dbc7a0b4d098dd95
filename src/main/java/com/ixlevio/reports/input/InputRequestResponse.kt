/*
 * Gson model for an input report response: the data array becomes the row list, and input_type
 * becomes a string.
 */
package com.ixlevio.reports.input

import app.reports.input.InputRequestResponseData
import com.google.gson.annotations.SerializedName

class InputRequestResponse {
  @SerializedName("data")
  var inputRequestResponseDataList: List<InputRequestResponseData>? = null
  @SerializedName("input_type")
  var type: String? = null
}
