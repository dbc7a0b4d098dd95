/*
 * Runs a suspending Retrofit call and wraps the outcome in a Result. A 2xx response gives Success
 * with the body. Other status codes give ServerFailure with the raw error body, a parsed message
 * and the code. RandomFailure with a string resource covers a thrown exception or a null response.
 */
package network.response

import app.common.Logger
import app.network.Result
import com.ixlevio.R
import retrofit2.Response
import utils.ViewUtils
import java.io.IOException

object RetrofitResponse {

    suspend fun <T> makeApiCall(call: suspend () -> Response<T>): Result<T> {
        return try {
            toResult(call())
        } catch (e: Exception) {
            Logger.instance.logInfo(e.message.toString())
            // An IOException maps to no_internet, and every other exception maps to
            // something_went_wrong.
            if (e is IOException)
                Result.RandomFailure(R.string.no_internet)
            else
                Result.RandomFailure(R.string.something_went_wrong)
        }
    }

    private fun <T> toResult(response: Response<T>?): Result<T> {
        val url = response?.raw()?.request?.url
        Logger.instance.logError(url.toString())
        return if (response != null) {
            if (response.isSuccessful) {
                Logger.instance.logError(response.body().toString())
                val body = response.body()
                Result.Success(body as T)
            } else {
                val errorBody = response.errorBody()
                val errorMsg =
                    if (response.code() == 429)
                        ViewUtils.getString(this, R.string.error_code_439_text)
                    else
                        ErrorResponseParser.parseErrorMessage(errorBody)
                Result.ServerFailure(errorBody, errorMsg, response.code())
            }
        } else {
            Result.RandomFailure(R.string.something_went_wrong)
        }
    }

}
