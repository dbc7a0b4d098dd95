/*
 * Mutable holder for a value or an error; both start as null and nothing makes them exclusive.
 */
package app.settings

class Result<T> {
    var value: T? = null
    var error: Throwable? = null
}
