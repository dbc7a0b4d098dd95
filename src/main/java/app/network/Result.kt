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

    /** Each hook runs its block only for its own outcome, so a caller can chain all three. */
    inline fun doOnSuccess(block: (Success<R>) -> Unit) { if (this is Success) block(this) }
    inline fun doOnFailure(block: (RandomFailure) -> Unit) { if (this is RandomFailure) block(this) }
    inline fun doOnServerFailure(block: (ServerFailure) -> Unit) { if (this is ServerFailure) block(this) }

    companion object
}
