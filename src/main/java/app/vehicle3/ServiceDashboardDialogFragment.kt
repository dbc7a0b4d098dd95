/*
 * Provides an abstract, non-cancelable dialog whose subclasses fill in content through bindContent
 * and react to the retry button through onRetry. The binding is inflated in onCreate before the
 * base class's onCreate runs. onCreateView then wires retry and calls bindContent before deferring
 * to the base view creation. The show and set methods make the hidden title, subtitle, icon and
 * button views visible and fill them.
 */
package app.vehicle3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog2.BaseDialogFragment
import viewbinding.ServiceDashboardBinding
import com.ixlevio.R
import extensions.show

abstract class ServiceDashboardDialogFragment : BaseDialogFragment() {

    lateinit var binding: ServiceDashboardBinding

    private fun setupRetryListener() {
        binding.retryButton.setOnClickListener { onRetryClicked(it) }
    }

    private fun onRetryClicked(view: View) {
        // The dialog is dismissed before onRetry is handed to the subclass.
        dismissDialog()
        onRetry()
    }

    private fun setupViews() {
        setupRetryListener()
        bindContent()
    }

    override fun getLayoutResId() = R.layout.service_dashboard

    override fun isDialogCancelable() = false

    override fun isFullscreen() = false

    override fun createContentView(): View = binding.root
    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = requireActivity().layoutInflater
        // binding is lateinit, so it is inflated before super.onCreate and before anything that
        // reads it, such as onCreateView and createContentView.
        binding = ServiceDashboardBinding.inflate(inflater)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupViews()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The listener replaces any earlier one on this button, which is separate from the retry
     * button wired in onCreateView.
     */
    fun showButton(buttonText: String, onClickListener: View.OnClickListener) {
        with(binding) {
            button.visibility = View.VISIBLE
            button.text = buttonText
            button.setOnClickListener(onClickListener)
        }
    }

    fun setIconResource(resId: Int) {
        with(binding) {
            icon.visibility = View.VISIBLE
            icon.setImageResource(resId)
        }
    }

    fun showSubtitle(subtitle: String) {
        with(binding) {
            this.subtitle.visibility = View.VISIBLE
            this.subtitle.text = subtitle
        }
    }

    fun setTitle(text: String) {
        with(binding) {
            title.show()
            title.text = text
        }
    }

    abstract fun bindContent()

    abstract fun onRetry()
}
