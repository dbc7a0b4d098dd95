package app.widget

/** Told when the drop-down part of a LocoEditTextWithDropDown is tapped. */
interface OnDropDownClickListener {
    fun onDropDownClick()
}
