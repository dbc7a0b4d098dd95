/*
 * Callbacks a host activity implements to receive the checkbox dialog's button outcome.
 */
package dialogs

interface CheckboxDialogListener {
    fun onPositiveClick(isChecked: Boolean)

    fun onNegativeClick()
}
