package network.response

import retrofit2.Call
import retrofit2.Response

/**
 * ApiCallback that routes responses by HTTP status:
 * - deliverResponse is called for HTTP 200/201
 * - deliverFailure is called for 403/404 with the parsed login error message
 * - deliverFailure is called for other errors with the parsed error body
 */
abstract class ErrorHandlingCallback<T> : ApiCallback<T>() {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (response.code()) {
            200, 201 -> {
                // Success - delegate to subclass
                deliverResponse(call, response)
            }

            403, 404 -> {
                // Auth/Not found error - parse login error
                val loginError = parseErrorResponse(response.errorBody()?.string())
                val errorMessage = loginError?.dataBody?.errorMessage
                // errorMessage may be null, which gives a Throwable with a null message.
                deliverFailure(call, Throwable(errorMessage))
            }

            else -> {
                // Other errors - format the error body
                val formattedError = ErrorResponseParser.parseErrorMessage(response.errorBody())
                deliverFailure(call, Throwable(formattedError))
            }
        }
    }
}
