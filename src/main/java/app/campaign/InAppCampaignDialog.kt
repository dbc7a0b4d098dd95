/*
 * Shows a popup for an in-app campaign, built from the notification that InAppNotifManager holds
 * when the dialog is constructed. During creation the binding is inflated, then setupDialog styles
 * the card and wires the close control. It also fills in the title, description, image and up to
 * two CTA buttons, and logs a view event. An optional countdown blocks closing, through
 * InAppNotifManager's blocked flag, until the timer finishes. CTA clicks dial a number, compose an
 * email or show a toast, and may also close the popup or acknowledge the card on the server; both
 * the close control and dismissable CTAs close it through dismissCampaign, which resets the
 * manager flags and stops the timer.
 */
package app.campaign

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.InAppCampaignBinding
import app.landing.managers.InAppNotifManager
import app.landing.managers.RequestKind
import app.navigation.IntentNavigator
import app.di2.AppComponent
import app.ui.dialog2.BaseDialogFragment
import com.ixlevio.R
import com.ixlevio.landing.dashboard.model.InAppNotifResponse
import dashboard.http.DashboardHttpService
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import extensions.getString
import extensions.hide
import extensions.loadImage
import extensions.setCornerRadiusRes
import extensions.setDrawables
import extensions.show
import analytics.Analytics
import app.analytics.AnalyticsEventParams

/**
 * Dialog to display in-app notification campaigns.
 */
class InAppCampaignDialog : BaseDialogFragment() {
    /**
     * Inflated in onCreate; because it is lateinit, any read before that throws.
     */
    lateinit var binding: InAppCampaignBinding
    /**
     * Holds the running countdown so dismissCampaign can cancel it; null when no countdown was
     * started, and again after dismissal.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var dashboardHttpService: DashboardHttpService

    @Inject
    lateinit var activityNavigator: IntentNavigator
    /**
     * The reference is taken once at construction, and the dialog never asks the manager for the
     * current notification again.
     */
    private var campaignResponse: InAppNotifResponse? = InAppNotifManager.getCurrentNotif()

    /**
     * Inner class so the callbacks can reach binding and the fragment's getString; startCountdown
     * makes it tick once per second.
     */
    inner class CampaignCountdownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        // When time runs out, the label shows the zero string with a close icon and gains padding.
        // The blocked flag is cleared, so the next tap on the close control dismisses the dialog.
        override fun onFinish() {
            val closeButton = binding.closeTimerTv
            closeButton.text = closeButton.getString(R.string.zero_int)
            closeButton.setDrawables(
                closeButton.getString(R.string.zero_int),
                R.drawable.ic_close_round,
            )
            val padding =
                closeButton.resources
                    .getDimension(R.dimen.dimen_04_dp)
                    .toInt()
            closeButton.setPaddingRelative(padding, padding, padding, padding)
            InAppNotifManager.setBlocked(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Gives whole minutes, and seconds padded to two digits. For 125000 ms, minutes is 2
            // and seconds is "05", joined through str_colon_str; for 45000 ms, minutes is 0, so
            // only "45" is shown.
            val minutes = (millisUntilFinished / (1000 * 60)) % 1000
            val seconds =
                DecimalFormat("00").format((millisUntilFinished / 1000) % 60)
            binding.closeTimerTv.text =
                when {
                    minutes > 0 -> {
                        getString(
                            R.string.str_colon_str,
                            minutes.toString(),
                            seconds,
                        )
                    }

                    else -> {
                        seconds.toString()
                    }
                }
        }
    }

    init {
        // Injection runs at construction, so the @Inject fields are set before any lifecycle
        // callback uses them.
        AppComponent.getInstance().getComponent().inject(this@InAppCampaignDialog)
    }

    /**
     * Shared exit path for the close control and dismissable CTAs. It flags the notification as
     * dismissed and pending and clears the block. It then cancels and forgets the countdown, so
     * onFinish cannot fire after the dialog closes, and finally closes the dialog.
     */
    private fun dismissCampaign() {
        InAppNotifManager.setDismissed(true)
        InAppNotifManager.setPending(true)
        InAppNotifManager.setBlocked(false)
        countDownTimer?.cancel()
        countDownTimer = null
        dismiss()
    }

    override fun getLayoutResId(): Int = R.layout.dialog_in_app_campaign

    override fun createContentView(): View = binding.root

    override fun isDialogCancelable() = false

    override fun isFullscreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before the super call, so the binding already exists when createContentView or
        // setupDialog reads it.
        binding = InAppCampaignBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before the base view is created; because it works inside dialog?.apply, it does
        // nothing while the dialog is null.
        setupDialog()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Configures dialog window properties, styling elements, and populates content
     */
    private fun setupDialog() {
        dialog
            ?.apply {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                binding.dialogCardLayout.applyHorizontalMargins()
                val closeButton = binding.closeTimerTv
                val layoutParams =
                    closeButton.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let {
                    it.setMargins(
                        0,
                        0,
                        getDialogMargin(),
                        0,
                    )
                }
                val image = binding.campaignBannerIv
                image.setCornerRadiusRes(R.dimen.dimen_16_dp)
                bindCloseButton()
                populateCampaign()
                // Logged after the content is filled in, once per setup, carrying the campaign
                // name, id and sub-FP flag.
                trackEvent("in_app_popup_campaign_view")
            }
    }

    /**
     * Builds analytics event with campaign details
     */
    private fun buildAnalyticsEvent(
        eventType: String,
        ctaKind: Int? = null,
    ): AnalyticsEventParams {
        // Name and id are added for every event type, as nulls when there is no campaign. View
        // events add includeSubFps as a string, which reads "null" when it is absent, and CTA
        // events add the name of the CTA kind. Any other type, such as dismiss, gets only the two
        // base keys.
        val params = AnalyticsEventParams()
        params.put("Campaign_name", campaignResponse?.campaignName)
        params.put("Campaign_id", campaignResponse?.id?.toString())
        when (eventType) {
            "in_app_popup_campaign_view" -> {
                params.put("Partner_Distribution_SubFP", campaignResponse?.includeSubFps.toString())
            }
            "in_app_popup_campaign_CTA" -> {
                params.put("CTA_response_type", RequestKind.stringFromEnumValue(ctaKind))
            }
        }
        return params
    }

    /**
     * Tracks analytics event with campaign details
     */
    private fun trackEvent(
        eventType: String,
        ctaKind: Int? = null,
    ) {
        val params = buildAnalyticsEvent(eventType, ctaKind)
        // Sent only to the Firebase provider.
        Analytics.logEvent(eventType, params, Analytics.AnalyticsProvider.FIREBASE)
    }

    /**
     * Binds click listener to CTA button
     */
    private fun bindCtaButton(
        button: AppCompatButton,
        cta: InAppNotifResponse.Cta,
    ) {
        button.text = cta.text
        // The lambda captures this particular cta, so each button keeps its own action.
        button.setOnClickListener { onCtaClicked(cta, it) }
    }

    private fun onCtaClicked(
        cta: InAppNotifResponse.Cta,
        @Suppress("UNUSED_PARAMETER") view: View,
    ) = handleCtaClick(cta)

    /**
     * Handles different types of CTA actions (phone, email, deep link)
     */
    private fun handleCtaClick(cta: InAppNotifResponse.Cta) {
        // Logged before the action, so a click is tracked even when its kind matches none of the
        // branches below and nothing else happens.
        trackEvent("in_app_popup_campaign_CTA", cta.kind)
        when (cta.kind) {
            RequestKind.REQUEST_KIND_PHONE.enumValue -> activityNavigator.dialNumber(requireContext(), cta.landing)
            RequestKind.REQUEST_KIND_EMAIL.enumValue ->
                activityNavigator.composeEmail(
                    requireContext(),
                    cta.landing,
                )

            RequestKind.REQUEST_KIND_MOBILE_DEEP_LINK.enumValue ->
                activityNavigator.showToast(
                    context,
                    cta.landing,
                    false,
                )
        }
        // Closing the dialog and acknowledging the card are independent: a CTA can do either, both
        // or neither, and a null flag counts as false.
        if (cta.dismissable == true) {
            dismissCampaign()
        }

        if (cta.deactivate == true) {
            // Skipped when the campaign or its id is null; the id is converted with toInt() for
            // the service call.
            campaignResponse?.id?.let { id ->
                dashboardHttpService.acknowledgeCard(id.toInt())
            }
        }
    }

    /**
     * Populates campaign content including image, text, and CTA buttons
     */
    private fun populateCampaign() {
        // Nothing is filled in when no campaign was available at construction.
        campaignResponse?.let { response ->
            response.imagePath?.takeIf { it.isNotEmpty() }?.let { imagePath ->
                binding.campaignBannerIv.loadImage(imagePath)
            }
            binding.campaignTitleTv.text = response.title
            binding.campaignDescriptionTv.text = response.description
            // The first CTA goes to the primary button; with no CTAs, the primary keeps its layout
            // text and gets no click listener.
            response.cta?.firstOrNull()?.also { cta ->
                bindCtaButton(binding.campaignPrimaryButton, cta)
            }
            // The secondary button is shown only when there are two or more CTAs, and it uses the
            // second one; any CTAs beyond two are ignored. When cta is null, its visibility is
            // left as the layout sets it.
            response.cta?.also {
                if (it.size > 1) {
                    bindCtaButton(binding.campaignSecondaryButton, it[1])
                    binding.campaignSecondaryButton.show()
                } else {
                    binding.campaignSecondaryButton.hide()
                }
            }
            // maxTimesScreenVisiblity is used as the countdown length in milliseconds; when it is
            // absent, no countdown starts and the block flag is left unchanged.
            response.maxTimesScreenVisiblity?.let { countdown ->
                startCountdown(countdown.toLong())
            }
        }
    }

    private fun bindCloseButton() =
        binding.closeTimerTv.setOnClickListener {
            onCloseClicked(it)
        }

    private fun onCloseClicked(
        @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        // Taps are ignored while a countdown holds the block; once onFinish clears it, a tap
        // dismisses the dialog and then logs a dismiss event.
        if (!InAppNotifManager.isBlocked()) {
            dismissCampaign()
            trackEvent(eventType = "in_app_popup_campaign_dismiss")
        }
    }

    private fun startCountdown(durationMillis: Long) {
        // A timer starts only when no block is already set. The block is then set for any positive
        // duration and cleared for zero or less, so a duration of 0 starts a timer that finishes
        // at once and leaves closing allowed. If a block was already set, no timer starts here,
        // and a positive duration keeps the block on.
        if (!InAppNotifManager.isBlocked()) {
            val millisecondsInInterval = TimeUnit.SECONDS.toMillis(1)
            countDownTimer = CampaignCountdownTimer(durationMillis, millisecondsInInterval).start()
        }
        InAppNotifManager.setBlocked(durationMillis > 0)
    }

    companion object Factory {
        /**
         * Creates the dialog with the screen name stored in its arguments under "screen_name".
         */
        fun newInstance(screenName: String): InAppCampaignDialog {
            val dialog = InAppCampaignDialog()
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            dialog.arguments = bundle
            return dialog
        }
    }
}
