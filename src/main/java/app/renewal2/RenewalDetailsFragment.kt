/*
 * Shows the closing screen of a renewal flow inside a parent fragment that implements
 * RenewalInterface, and drives that parent's title, button texts and group visibility. Once the
 * activity exists it shows the group, sets the title and displays error text taken from the
 * parent. For the RENEW_SINGLE flow it may then swap to a prompt asking whether to raise a request
 * for the vehicles the parent counted. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.renewal2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixlevio.R
import app.viewbinding.FragmentRenewalConfirmationBinding
import contract.RenewalInterface
import utils.RenewalTextUtils
import extensions.hide
import extensions.show

class RenewalDetailsFragment : Fragment() {

    private var binding: FragmentRenewalConfirmationBinding? = null

    /**
     * The cast runs on first use, and the parent must implement RenewalInterface or it throws
     * ClassCastException.
     */
    private val parentRenewal: RenewalInterface by lazy {
        parentFragment as RenewalInterface
    }

    companion object {
        fun create() = RenewalDetailsFragment()
    }

    private fun showError() {
        // A null value leaves the error view untouched, an empty or blank one hides it, and any
        // other text is shown as the error.
        parentRenewal.getRenewalIdentifier()?.let { error ->
            if (error.isNullOrBlank()) {
                binding?.tvError?.hide()
            } else {
                binding?.tvError?.show()
                binding?.tvError?.text = error
            }
        }
    }

    private fun showDetails() {
        // A null pair leaves the screen as is. If either count is above zero, e.g. (0, 2), the
        // request prompt is shown, while (0, 0) hides the details and restores the group.
        parentRenewal.getVehicleCounts()?.let { pair ->
            if (pair.first > 0 || pair.second > 0) {

                // Hides the group and relabels the two buttons as a no/yes choice for raising the
                // request.
                parentRenewal.setGroupVisibility(false)
                parentRenewal.setPrimaryButtonText(getString(R.string.no_text))
                parentRenewal.setSecondaryButtonText(getString(R.string.yes_raise_request))

                binding?.tvDetails?.text = getString(
                    R.string.raise_a_request,
                    RenewalTextUtils.formatVehicleCounts(pair.first, pair.second, resources)
                )

                binding?.tvDetails?.show()

            } else {
                binding?.tvDetails?.hide()
                parentRenewal.setGroupVisibility(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRenewalConfirmationBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        parentRenewal.setGroupVisibility(true)
        parentRenewal.setTitle(getString(R.string.renewal_request_sent))
        showError()
        if (parentRenewal.getFlowType() == "RENEW_SINGLE") {
            showDetails()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep a reference to the destroyed view hierarchy.
        binding = null
    }
}
