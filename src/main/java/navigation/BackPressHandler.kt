package navigation

/** A landing tab fragment that consumes the back press itself; false lets the landing go back to the home tab. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
