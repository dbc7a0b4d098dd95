/*
 * Hosts a BaseDialog inside an empty full-screen ConstraintLayout. On first creation it builds the
 * dialog from intent extras and shows it under getFragmentTag(). When the activity is recreated,
 * it reuses the fragment already registered under that tag and attaches this activity as its
 * button listener again. Subclasses supply the tag, and isDismissable decides whether the dialog
 * gets two buttons.
 */
package app.dialog2

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.AppActivity
import app.dialog.BaseDialog

abstract class DialogActivity : AppActivity(), BaseDialog.ButtonClickListener {

    private var dialog: BaseDialog? = null

    abstract fun getFragmentTag(): String

    private fun createRootLayout(): ConstraintLayout =
        ConstraintLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    private fun setupDialog() {
        createDialogFromIntent()
        showDialogFragment()
    }

    private fun createDialogFromIntent() {
        // A missing state or description becomes an empty string, while title and button texts
        // stay null; if createDialog returns null, nothing is shown.
        dialog = BaseDialog.factory.createDialog(
            status = intent.getStringExtra("dialog_state") ?: "",
            description = intent.getStringExtra("dialog_description") ?: "",
            title = intent.getStringExtra("dialog_title"),
            showDualButtons = isDismissable(),
            primaryButtonText = intent.getStringExtra("primary_button_text"),
            secondaryButtonText = intent.getStringExtra("secondary_button_text")
        )?.apply {
            setButtonClickListener(this@DialogActivity)
        }
    }

    private fun showDialogFragment() {
        dialog?.show(supportFragmentManager, getFragmentTag())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootLayout = createRootLayout()
        setContentView(rootLayout)
        // Reusing the fragment restored by the fragment manager keeps a second dialog from being
        // shown under the same tag, and setting the listener again sends clicks to this activity
        // instance.
        val restored = supportFragmentManager.findFragmentByTag(getFragmentTag()) as? BaseDialog
        if (restored != null) {
            dialog = restored.apply { setButtonClickListener(this@DialogActivity) }
        } else {
            setupDialog()
        }
    }

    // Back presses are ignored; the dialog decides when the screen closes.
    override fun onBackPressed() {
    }

    abstract fun isDismissable(): Boolean

    /**
     * Returns null when the factory produced no dialog.
     */
    fun getDialog(): BaseDialog? {
        return dialog
    }
}
