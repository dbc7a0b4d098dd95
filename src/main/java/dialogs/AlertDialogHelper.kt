package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a confirm dialog at once: message, a positive button and, unless its text is empty, a
 * negative one; an empty title shows none. Answers go to the listener.
 */
class AlertDialogHelper(
    context: Context,
    title: String,
    message: String,
    positiveButtonString: String,
    negativeButtonString: String,
    assignDialogListener: AssignDialogListener,
    cancelable: Boolean = true
) {
    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(title.ifEmpty { null })
        .setMessage(message)
        .setPositiveButton(positiveButtonString) { _, _ -> assignDialogListener.onConfirm() }
        .apply {
            if (negativeButtonString.isNotEmpty()) setNegativeButton(negativeButtonString) { _, _ -> assignDialogListener.onCancel() }
        }
        .setCancelable(cancelable)
        .show()
}
