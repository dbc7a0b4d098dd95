/*
 * A bottom sheet that leads the user through vehicle renewal as a series of child fragments, each
 * selected by tag through the view model. The arguments choose the starting step and flow type.
 * Each Proceed press dispatches on the view model's renewalTag: it either moves to the next step
 * or submits the renewal. Submission is followed by observing expired-vehicle data, which shows
 * the confirmation step and posts refresh events on EventBus. RenewalInterface members read and
 * update the view model's state and this dialog's buttons and title.
 */
package app.renewal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.ToastUtils
import app.renewal.viewmodel.VehicleRenewalDialogViewModel
import app.renewal2.RenewalFragment
import app.renewal2.RenewalContactFragment
import app.renewal2.SingleVehicleRenewalFragment
import app.sheets.BaseSheetFragment
import app.viewbinding.RenewalBinding
import org.greenrobot.eventbus.EventBus
import com.ixlevio.R
import contract.RenewalInterface
import event.SecondaryMessageEvent
import utils.ViewUtils
import extensions.hide
import extensions.setVisible
import extensions.show
import app.events.VehicleRenewedEvent

class RenewalDialogFragment : BaseSheetFragment(), RenewalInterface{
    /**
     * Scoped to this fragment, so the step state survives configuration changes.
     */
    private val viewModel: VehicleRenewalDialogViewModel by viewModels()
    companion object {
        // The bundle keys read in onActivityCreated are SOURCE, SCREEN, FRAGMENT and VEH_ID.
        fun newInstance(bundle: Bundle?) =
            RenewalDialogFragment().also { dialog ->
                dialog.arguments = bundle
            }
    }

    override fun getLayoutId() = R.layout.dialog_renewal_layout
    /**
     * Assigned in onViewCreated, so every view access goes through a null check.
     */
    private var binding: RenewalBinding?=null

    /**
     * Android calls onActivityCreated after onViewCreated, so binding is already set when the
     * listeners are bound, and initFragments runs before the first showStep.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindClickListeners()
        viewModel.initFragments(childFragmentManager)
        viewModel.selectedTag = arguments?.getString("SOURCE")
        viewModel.currentTag = arguments?.getString("SCREEN")
        // Missing FRAGMENT falls back to the all-vehicles step.
        val fragTag = arguments?.getString("FRAGMENT") ?: "RENEWAL_ALL_VEH"

        // A single-vehicle start stores one id, so VEH_ID 42 gives [42] with tabTag RENEW_SINGLE.
        // Any other start gives RENEW_ALL.
        viewModel.tabTag = if (fragTag == "RENEWAL_SINGLE_VEH") {
            arguments?.let {
                viewModel.selectedVehicleIds = listOf(it.getLong("VEH_ID"))
            } ?: dismiss()
            "RENEW_SINGLE"
        } else "RENEW_ALL"

        // The secondary label goes on confirmButton (Proceed) and the primary label goes on
        // cancelText.
        setSecondaryButtonText(getString(R.string.proceed))
        setPrimaryButtonText(ViewUtils.formatText(getString(R.string.cancel_text)))
        showStep(fragTag)
    }

    private fun bindClickListeners() {
        binding?.backButton?.setOnClickListener(::onBackClicked)
        binding?.confirmDialog?.cancelText?.setOnClickListener(::onCancelClicked)
        bindProceedClick()
    }

    /**
     * Kept separate because setButtonsEnabled re-attaches this listener after replacing it.
     */
    private fun bindProceedClick() {
        binding?.confirmDialog?.confirmButton?.setOnClickListener(::onProceedClicked)
    }

    private fun onProceedClicked(view: View) {
        handleCurrentStep()
    }

    private fun onBackClicked(view: View) = dismiss()

    private fun onCancelClicked(view: View) = dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RenewalBinding.bind(view)
    }

    private fun handleCurrentStep() {
     when (viewModel.renewalTag) {
        "RENEWAL_ALL_VEH" -> {
            viewModel.findFragmentByTag(viewModel.renewalTag).let { fragment ->
                viewModel.selectedVehicleIds = (fragment as RenewalFragment).getSelectedIds()
                // Only the first RENEW_ALL pass goes through contact details. RENEW_SINGLE and
                // RENEW_AGAIN submit directly.
                if (viewModel.tabTag == "RENEW_ALL") {
                    return showStep("RENEWAL_CONTACT_DETAILS")
                }
                else{
                    observeRenewalResult()
                }
            }
        }

        "RENEWAL_CONTACT_DETAILS" -> {
            viewModel.findFragmentByTag(viewModel.renewalTag).let { fragment ->
                (fragment as RenewalContactFragment).validateContactDetails()?.let {
                    viewModel.contactDetails = it
                    observeRenewalResult()
                }
            }
        }

        "RENEWAL_SINGLE_VEH" -> {
            viewModel.findFragmentByTag(viewModel.renewalTag).let { fragment ->
                (fragment as SingleVehicleRenewalFragment).getContactDetails()?.let {
                    viewModel.contactDetails = it
                    observeRenewalResult()
                }
            }
        }

        "RENEWAL_CONFIRMATION" -> {
            // Going back to the list with RENEW_AGAIN means the next Proceed from RENEWAL_ALL_VEH
            // submits at once and skips the contact step.
            viewModel.tabTag = "RENEW_AGAIN"
            setPrimaryButtonText(ViewUtils.formatText(getString(R.string.cancel_text)))
            setSecondaryButtonText(getString(R.string.request_for_renewal))
            showStep("RENEWAL_ALL_VEH")
        }
    }
    }

    /**
     * Every step is placed into the R.id.frame container.
     */
    private fun showStep(fragTag: String) = viewModel.selectTab(R.id.frame, fragTag)

    private fun observeRenewalResult() {
        binding?.run {
            // Nothing is observed if submitRenewal returns null.
            confirmDialog.proceedLoader.show()
        }
        // In the emitted Pair, first is the success flag and second carries the message with its
        // success and error fields. Each emission clears the previous failure text.
        viewModel.submitRenewal()?.observe(this, {
            viewModel.loadFailureText(null)
            if (it.first) {
                // The expired-vehicle observer is attached before renewVehicles, so the data it
                // produces is seen and the confirmation step follows.
                observeExpiredVehicles()
                viewModel.renewVehicles(it.second?.message?.success)
            } else {
                it.second?.message?.run {
                    // A phone_number error takes priority. Next come rejected vehicle_ids: their
                    // text is stored, and if some ids succeeded, for example success [3, 5], those
                    // are renewed and the flow continues as a success.
                    if (!error?.phone_number.isNullOrBlank())
                        ToastUtils.postShortToast(error?.phone_number)
                    else if (error?.vehicle_ids?.isNotEmpty() == true) {
                        viewModel.loadFailureText(error?.vehicle_ids)
                        if (success.orEmpty().isNotEmpty()) {
                            observeExpiredVehicles()
                            viewModel.renewVehicles(success)
                        } else
                            showRenewalFailure()
                    } else ToastUtils.postShortToast(getString(R.string.something_went_wrong))
                } ?: run {
                    ToastUtils.postShortToast(getString(R.string.something_went_wrong))
                }
                // Runs on every failure path, including the partial success above.
                binding?.confirmDialog?.proceedLoader?.hide()
            }
        })
    }

    private fun observeExpiredVehicles() {
        viewModel.getExpiredVehiclesLiveData().observe(this, {
            var expiredCount = 0
            var expiringCount = 0
            binding?.confirmDialog?.proceedLoader?.hide()
            // A null list counts as zero, so 2 expired ids and a null expiring list give pageRange
            // (2, 0), and the same pair is posted for the banner refresh.
            it.expired_vehicles_ids?.apply {
                expiredCount = size
            }
            it.expiring_next_week_ids?.apply {
                expiringCount = size
            }
            viewModel.pageRange = Pair(expiredCount, expiringCount)
            showStep("RENEWAL_CONFIRMATION")
            EventBus.getDefault()
                .post(SecondaryMessageEvent("refresh_banner_data", Pair(expiredCount, expiringCount)))
            // A renewal opened from the vehicle detail screen also reports the first selected id
            // as a string.
            if (viewModel.selectedTag == "VEHICLE_DETAIL")
                EventBus.getDefault().post(VehicleRenewedEvent("DETAIL_VEH_RENEWED",
                    viewModel.selectedVehicleIds?.get(0)?.toString()))

        })
    }

    private fun showRenewalFailure() {
        // The could_not_renew format receives failureText, which was set from the rejected
        // vehicle_ids.
        String.format(getString(R.string.could_not_renew), viewModel.failureText).also { formatText ->
            ToastUtils.postShortToast(formatText)
        }
    }

    override fun getFlowType() = viewModel.tabTag

    override fun getRenewalIdentifier() = viewModel.failureText

    override fun setGroupVisibility(isVisible: Boolean) {
        // The flag is inverted: passing true hides buttonGroup.
        binding?.apply {
            buttonGroup.setVisible(!isVisible)
        }
    }

    override fun getVehicleCounts() = viewModel.pageRange

    override fun setPrimaryButtonText(btnText: String) {
        binding?.apply {
            confirmDialog.cancelText.text = btnText
        }
    }

    override fun getVehicleIds() = viewModel.selectedVehicleIds

    override fun setSecondaryButtonText(btnText: String) {
        binding?.apply {
            confirmDialog.confirmButton.text = btnText
        }
    }

    override fun setTitle(title: String) {
        binding?.apply {
            titleText.text = title
        }
    }

    override fun setButtonsEnabled(isProceedActive: Boolean) {
        if(isProceedActive){
            binding?.apply {
                confirmDialog.confirmButton.alpha=1f
                bindProceedClick()

            }
        }else {
            binding?.apply {
                confirmDialog.confirmButton.apply {
                    // The button stays clickable. Only its listener changes, and bindProceedClick
                    // restores it when the button is re-enabled.
                    alpha=0.6f
                    // A disabled button swallows clicks
                    setOnClickListener {
                        return@setOnClickListener onDisabledClick(it)
                    }
                }
            }
        }
    }

    private fun onDisabledClick(it: View?) {

    }

}
