/*
 * Turns an HTTP error body into a model holding a list of errors. A null body gives one error
 * holding the something_went_wrong string. Otherwise the body text is read once, checked as a JSON
 * object and mapped by Gson. Any failure along that path gives one error whose message comes from
 * ErrorResponseParser.
 */
package com.ixlevio.common.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ixlevio.R
import okhttp3.ResponseBody
import network.response.ErrorResponseParser
import org.json.JSONObject
import extensions.getString

@Keep
data class BaseErrorListResponseModel(
    @SerializedName("success") var success: Boolean,
    @SerializedName("data") var data: ErrorDataResponse? = null
) {
    companion object {
        fun parseErrorBodyToBaseErrorListResponseModel(errorBody: ResponseBody?): BaseErrorListResponseModel {
            return if (errorBody == null) {
                BaseErrorListResponseModel(false, ErrorDataResponse(listOf(ErrorData(message = getString(R.string.something_went_wrong)))))
            } else {
                val gson = Gson()
                var bodyText: String? = null
                return try {
                    // The body can be read only once, so the text is kept here for the fallback
                    // below.
                    bodyText = errorBody.string()
                    // JSONObject throws on text that is not a JSON object, such as an HTML page,
                    // which sends control to the catch block.
                    gson.fromJson(JSONObject(bodyText).toString(), BaseErrorListResponseModel::class.java)
                } catch (e: Exception) {
                    // Builds a fresh body from the saved text so it can be read again; if string()
                    // itself failed, the original body is passed on.
                    val fallbackBody = bodyText?.let { ResponseBody.create(errorBody.contentType(), it) } ?: errorBody
                    BaseErrorListResponseModel(false, ErrorDataResponse(listOf(ErrorData(message = ErrorResponseParser.parseErrorMessage(fallbackBody)))))
                }
            }
        }
    }
}
