/*
 * Wraps a result as a success value, a server failure with a message and optional cause, or
 * another failure.
 */
package app.network

import com.ixlevio.R

sealed class Outcome<out T> {

    data class Success<out T>(val value: T) : Outcome<T>()

    data class ServerFailure(
        val message: String?,
        val throwable: Throwable? = null
    ) : Outcome<Nothing>()

    data class RandomFailure(
        val message: Int? = R.string.error_something_went_wrong
    ) : Outcome<Nothing>()
}
