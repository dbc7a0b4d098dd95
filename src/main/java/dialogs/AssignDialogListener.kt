package dialogs

/** The two answers of an AlertDialogHelper dialog. */
interface AssignDialogListener {
    fun onConfirm()
    fun onCancel()
}
