package callbacks

/** Told once a request has finished, whatever its outcome. */
fun interface Callback {
    fun onDone()
}
