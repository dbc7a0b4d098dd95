package network.response

import app.common.ErrorFormatter
import retrofit2.Call
import retrofit2.Response

/**
 * ApiCallback that routes responses by HTTP status:
 * - onSuccess is called for HTTP 200/201
 * - onFailure is called for 403/404 with the parsed login error message
 * - onFailure is called for other errors using ErrorFormatter
 */
abstract class ErrorHandlingCallback<T> : ApiCallback<T>() {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (response.code()) {
            200, 201 -> {
                // Success - delegate to subclass
                onSuccess(call, response)
            }

            403, 404 -> {
                // Auth/Not found error - parse login error
                val loginError = parseLoginError(response.errorBody()?.string())
                val errorMessage = loginError?.dataBody?.errorMessage
                // errorMessage may be null, which gives a Throwable with a null message.
                onFailure(call, Throwable(errorMessage))
            }

            else -> {
                // Other errors - format the error body
                val errorMsg = response.errorBody()?.toString()
                val formattedError = ErrorFormatter.format(errorMsg)
                onFailure(call, Throwable(formattedError))
            }
        }
    }
}
