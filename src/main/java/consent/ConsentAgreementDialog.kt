/*
 * Shows a consent dialog that cannot be cancelled; its accept button posts the user's consent
 * through the injected repository. Tapping accept hides the button, shows a loader and detaches
 * the listener before the request starts. Each emission of the repository flow is handled on the
 * main thread. A value dismisses the dialog, while an error restores the button and its listener
 * and shows the error message in a toast. The binding is inflated in onCreate, because
 * createContentView returns its root.
 */
package consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.common.ToastUtils
import utils.ViewUtils
import app.di2.AppComponent
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.ConsentDialogBinding
import com.ixlevio.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsentAgreementDialog : BaseDialogFragment() {

    companion object

    @Inject
    lateinit var consentAgreementRepository: ConsentAgreementRepository

    /**
     * This is set in onCreate and must exist before createContentView or any click handling
     * touches it.
     */
    lateinit var binding: ConsentDialogBinding

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private fun bindAcceptClick() {
        binding.acceptButton.setOnClickListener(acceptClickListener)
    }

    /**
     * The listener is lazy so that the same instance can be reattached after an error.
     */
    private val acceptClickListener by lazy { View.OnClickListener {
        ViewUtils.invisible(binding.acceptButton)
        ViewUtils.show(binding.dialogLoader.llLoader)
        // Removing the listener stops repeated taps from posting consent more than once while a
        // request is running.
        binding.acceptButton.setOnClickListener(null)
        postConsentRequest()
    }}

    private fun postConsentRequest() {
        // The flow is collected on IO, and each emission switches to Main before touching views.
        lifecycleScope.launch(Dispatchers.IO) {
            consentAgreementRepository.postUserConsent().collect {
                withContext(Dispatchers.Main) {
                    if (it.value != null) {
                        dialog?.dismiss()
                    }
                    val error = it.error
                    if (error != null) {
                        ViewUtils.show(binding.acceptButton)
                        binding.acceptButton.setOnClickListener(acceptClickListener)
                        ToastUtils.postShortToast(error.message)
                    }
                    // The loader is hidden after every emission, whether it carried a value, an
                    // error or neither.
                    ViewUtils.hide(binding.dialogLoader.llLoader)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_consent
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflation happens before super.onCreate, so the binding already exists by the time
        // createContentView returns binding.root.
        binding = ConsentDialogBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindAcceptClick()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

}
