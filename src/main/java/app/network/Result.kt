package app.network

import com.ixlevio.R
import okhttp3.ResponseBody

sealed class Result<out R> {

    data class Success<out T>(val value: T) : Result<T>()

    data class ServerFailure(
        var errorBody: ResponseBody?,
        var errorMessage: String? = null,
        var errorCode: Int? = null
    ) : Result<Nothing>()

    /**
     * Holds a string resource id, defaulting to the generic error message, and not literal text.
     */
    data class RandomFailure(
        val message: Int? = R.string.error_something_went_wrong
    ) : Result<Nothing>()

    companion object
}
