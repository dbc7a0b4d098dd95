package listeners

/** Hears which tab (by its id) of an actionable tab bar was selected. */
fun interface ActionableListener {
    fun onSelected(position: Int)
}
