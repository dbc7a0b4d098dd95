package callback

/** Hands one result back to whoever asked (validation outcomes, selections, small API results). */
fun interface ResponseCallback<T> {
    fun onResponse(result: T)
}
