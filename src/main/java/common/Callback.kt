package common

/** Told when a background request has been answered. */
fun interface Callback {
    fun onSuccess()
}
