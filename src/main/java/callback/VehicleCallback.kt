package callback

/** Gives a list row the item it shows: the vehicle at an adapter position. */
fun interface VehicleCallback<R, P> {
    fun onResponse(param: P): R
}
