/*
 * Shows a non-cancelable dialog whose logout button posts a logout-from-other-accounts event on
 * the default EventBus, then closes the dialog and its host activity. The binding is inflated in
 * onCreate and later read both to wire the button in onCreateView and as the content view.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewbinding.DialogLogoutOtherAccountsBinding
import org.greenrobot.eventbus.EventBus
import otp.OtpEvent
import app.ui.dialog2.BaseDialogFragment

class LogoutOtherAccountsDialog : BaseDialogFragment() {

    lateinit var binding: DialogLogoutOtherAccountsBinding

    companion object {
        /**
         * Builds the dialog with the caller's source string stored in its arguments under
         * "dialog_source", so the value is kept when the fragment is recreated.
         */
        fun newInstance(source: String): LogoutOtherAccountsDialog {
            val dialog = LogoutOtherAccountsDialog()
            dialog.arguments =
                Bundle().apply {
                    putString("dialog_source", source)
                }
            return dialog
        }

        /**
         * The event is posted first, then the dialog is cancelled and the hosting activity is
         * finished.
         */
        private fun onLogoutClicked(dialog: LogoutOtherAccountsDialog, v: View) {
            EventBus.getDefault().post(OtpEvent("logout_from_other_accounts"))
            dialog.requireDialog().cancel()
            dialog.requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupListeners()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupListeners() {
        binding.btnLogout.setOnClickListener { onLogoutClicked(this, it) }
    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun isDialogCancelable() = false

    override fun createContentView() = binding.root

    override fun isFullscreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated here with the activity's inflater, before onCreateView runs, because
        // setupListeners and createContentView both read the lateinit binding and would throw if
        // it were still unset.
        binding = DialogLogoutOtherAccountsBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
    }
}
