package dropdown

/** Clicks on a drop-down field's right icon: a clear (×) when a value is set, else the open arrow. */
interface RightIconClickListener {
    fun onClear()
    fun onSelect()
}
