/*
 * Open holder pairing a nullable list of T with a nullable flag.
 */
package app.data

open class ListState<T>(
    var list: List<T>? = null,
    var flag: Boolean? = null
)
