package listener

/** Told when the list's filter is switched on (a narrowing filter) or off (all items). */
fun interface FilterListener {
    fun onFilterChanged(enabled: Boolean)
}
