/*
 * Shows the base pop-up and then closes it by itself five seconds after its window is set up. The
 * delay runs on a java.util.Timer thread. When it fires, the listener call and the dismissal move
 * onto the fragment's lifecycleScope, which runs on the main thread. A DismissListener is only
 * told if it was registered before the delay ends.
 */
package app.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class AutoDismissDialog : BaseDialog() {

    companion object Factory {
        fun createDialog(
            status: String,
            description: String,
            title: String? = null
        ) = AutoDismissDialog().apply {
            arguments = Bundle().apply {
                putString("dialog_state", status)
                putString("dialog_description", description)
                putString("dialog_title", title)
            }
        }
    }

    private val dismissDelayMillis = 5000L

    private var dismissListener: DismissListener? = null

    fun setDismissListener(autoDismissDialogListener: DismissListener) {
        dismissListener = autoDismissDialogListener
    }

    override fun setupDialogWindow() {
        super.setupDialogWindow()
        // Starts after super so the content and clicks are already set up; each call to
        // setupDialogWindow starts a separate timer.
        startDismissTimer()
    }

    private fun startDismissTimer() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                this@AutoDismissDialog.lifecycleScope.launch {
                    dismissListener?.onDismiss()
                    // Uses the state-loss variant because the timer can fire after the host has
                    // saved its state.
                    dismissAllowingStateLoss()
                    timer.cancel()
                }

            }
        }, dismissDelayMillis)
    }

    interface DismissListener {
        fun onDismiss()
    }
}
