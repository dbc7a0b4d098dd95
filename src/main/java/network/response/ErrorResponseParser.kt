/*
 * Turns an HTTP error body into a single message. parseErrorMessage reads the body through
 * readBody and parses it as JSON. It takes the "errors" array joined with commas if present,
 * otherwise "error", otherwise "message". A null body or any exception gives the
 * something_went_wrong string.
 */
package network.response

import android.text.TextUtils
import app.common.Logger
import com.ixlevio.R
import okhttp3.ResponseBody
import org.json.JSONObject
import utils.ViewUtils
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object ErrorResponseParser {

    private fun extractErrorMessage(json: JSONObject): String {
        val jsonArray = json.getJSONArray("errors")
        val array: MutableList<String> = ArrayList()
        for (i in 0 until jsonArray.length()) {
            array.add(jsonArray[i].toString())
        }
        var msg = TextUtils.join(",", array)
        // An empty array joins to an empty string, for example [] gives "", so the
        // error_something_went_wrong text is returned instead.
        if (msg == null || msg.isEmpty()) {
            msg = ViewUtils.getString(this, R.string.error_something_went_wrong)
        }
        Logger.instance.logInfo("error message $msg")
        return msg
    }

    fun readBody(body: ResponseBody?): String? {
        // Falls back to UTF-8 when there is no body, no content type or no charset parameter.
        val charset: Charset = body?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        // peek reads without consuming the buffered source, so the body can still be read again
        // afterwards.
        return body?.source()?.peek()?.readString(charset)
    }

    fun parseErrorMessage(body: ResponseBody?): String? {
        var message: String? = null
        try {
            if (body != null) {
                message = readBody(body)?.let {
                    val jObjError = JSONObject(it)
                    // getString throws when "message" is also absent, and the catch below then
                    // returns the generic text.
                    var msg: String? =
                        if (jObjError.has("errors")) extractErrorMessage(jObjError) else if (jObjError.has("error")) jObjError.getString(
                            "error"
                        ) else jObjError.getString("message")
                    if (msg == null) {
                        msg = ViewUtils.getString(this, R.string.something_went_wrong)
                    }
                    msg
                }
                if (message != null) {
                    return message
                }
            }
            message = ViewUtils.getString(this, R.string.something_went_wrong)
        } catch (e: Exception) {
            e.message?.let { Logger.instance.logInfo(it) }
            message = ViewUtils.getString(this, R.string.something_went_wrong)
        }
        return message
    }

}
