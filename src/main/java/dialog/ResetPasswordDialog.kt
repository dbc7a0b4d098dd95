/*
 * Shows a non-cancelable dialog with reset and cancel buttons. Reset reads the stored user id and
 * asks the password repository for a result stream. Once a result carrying a value arrives, its
 * token is saved as the auth token and the dialog closes. Dependencies are injected at
 * construction, the binding is inflated in onCreate, and listeners are attached in onCreateView.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.common.UserUtil
import app.di2.AppComponent
import app.password.PasswordRepository
import app.settings.Result
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.DialogResetPasswordBinding
import com.ixlevio.user.resetPassword.model.ResetPasswordResponse
import javax.inject.Provider
import javax.inject.Inject
import preferences.PreferenceStore

class ResetPasswordDialog : BaseDialogFragment() {

    lateinit var binding: DialogResetPasswordBinding
    @Inject
    lateinit var sharedPref: Provider<PreferenceStore>
    @Inject
    lateinit var resetPasswordRepository: PasswordRepository

    init {
        // Injection runs in the constructor, so both injected fields are set before any lifecycle
        // callback or click handler reads them.
        AppComponent.getInstance().getComponent().inject(this)
    }

    class ResetPasswordObserver(private val dialog: ResetPasswordDialog) :
        Observer<Result<ResetPasswordResponse>> {
        /**
         * Only a result whose value is non-null stores the token and closes the dialog; a
         * null value leaves the dialog open.
         */
        override fun onChanged(result: Result<ResetPasswordResponse>) {
            result.value?.let {
                // When data is null, null is what gets passed to setAuthToken.
                UserUtil.setAuthToken(it.data?.token)
                dialog.requireDialog().cancel()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindClickListeners()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun bindClickListeners() {
        binding.btnReset.setOnClickListener { onResetClicked(this, it) }
        binding.btnCancel.setOnClickListener { onCancelClicked(this, it) }
    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun isDialogCancelable() = false

    override fun createContentView() = binding.root

    override fun isFullscreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before onCreateView because bindClickListeners and createContentView read the
        // lateinit binding.
        binding = DialogResetPasswordBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Closes the dialog without touching the repository.
         */
        private fun onCancelClicked(dialog: ResetPasswordDialog, v: View) {
            dialog.requireDialog().cancel()
        }

        private fun onResetClicked(dialog: ResetPasswordDialog, v: View) {
            // A stored user id of 0 means there is no user to reset
            dialog.sharedPref.get().getInt("user_id", 0).apply {
                // Inside apply, this is the stored id: for example, 42 leads to logout(42), while
                // the default 0 makes no call.
                if (this != 0) {
                    // The dialog is the lifecycle owner, so the observer is tied to its lifecycle.
                    // Each click starts a new call and adds a new observer.
                    dialog.resetPasswordRepository.logout(this).observe(dialog, ResetPasswordObserver(dialog))
                }
            }
        }
    }
}
