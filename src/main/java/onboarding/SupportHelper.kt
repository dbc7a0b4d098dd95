/*
 * Binds a support contact row that shows the phone number or, when the phone is null or empty, the
 * email address. The row is hidden when hasContactInfo is false. The value is appended after a
 * label as a clickable span in the primary colour. Tapping the span, the text view or the row each
 * sends an email or dials through IntentNavigator. openVehicleHelp opens the vehicle landing tab
 * and then clears the vehicle fragment data.
 */
package onboarding

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.common.UserUtil
import app.navigation.IntentNavigator
import app.viewbinding.ContactNumberItemBinding
import com.ixlevio.R
import extensions.hide
import app.utils.applyColorSpan
import extensions.show
import vehicle.manager.VehicleFragmentDataManager

object SupportHelper {
    /**
     * Shown only to users with device addition (UserUtil.isFleetFeatureEnabled) and at least one of phone or email is non-blank.
     */
    fun hasContactInfo(
        phone: String?,
        email: String?
    ) = UserUtil.isFleetFeatureEnabled &&
            ((!phone.isNullOrBlank() || !email.isNullOrBlank()))

    fun bindContactInfo(
        binding: ContactNumberItemBinding?,
        phone: String?,
        email: String?,
        context: Context,
        titleId: Int
    ) {
        // A disabled fleet feature hides the row even when a phone or email is present.
        if (hasContactInfo(phone, email)) {
            binding?.root?.show()
            binding?.titleTv?.text = context.getString(titleId)
            // The icon follows the same phone-first choice: the email icon only when the phone is
            // null or empty.
            binding?.iconIv?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (phone.isNullOrEmpty()) {
                        R.drawable.ic_email_grey01
                    } else {
                        R.drawable.ic_customer_care_call
                    }
                )
            )
            // The label becomes the email title or the app name joined with the cares string,
            // formatted through str_colon_s.
            binding?.contactNumberTv?.text =
                context.getString(
                    R.string.str_colon_s, if (phone.isNullOrEmpty()) {
                        context.getString(R.string.email_title)
                    } else
                        context.getString(
                            R.string.str_s_str, context.getString(R.string.app_name),
                            context.getString(R.string.cares)
                        )
                )

            binding?.contactNumberTv?.append(
                SpannableString(if (phone.isNullOrEmpty()) email else phone).apply {
                    setSpan(
                        ContactLinkSpan(phone, context, email),
                        0,
                        phone?.length ?: email?.length ?: 0,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    applyColorSpan(
                        ContextCompat.getColor(context, R.color.colorPrimary),
                        start = 1
                    )
                }
            )
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
            binding?.contactNumberTv?.movementMethod = LinkMovementMethod.getInstance()

            // The row and the text view repeat the span's action, so taps outside the span still
            // reach the contact.
            binding?.root?.setOnClickListener {
                if (phone.isNullOrEmpty())
                    IntentNavigator().sendEmail(context, email)
                else
                    IntentNavigator().dialNumber(context, phone)
            }

            binding?.contactNumberTv?.setOnClickListener {
                if (phone.isNullOrEmpty())
                    IntentNavigator().sendEmail(context, email)
                else
                    IntentNavigator().dialNumber(context, phone)
            }

        } else {
            binding?.root?.hide()
        }
    }


    fun openVehicleHelp(activity: Activity) {
        IntentNavigator().openLandingTab(
            activity,
            "vehicle"
        )
        // Clearing happens after navigation is requested, so the opened tab does not see the old
        // vehicle fragment data.
        VehicleFragmentDataManager.getInstance().clearAll()
    }

    /**
     * Picks email or dial with the same rule as bindContactInfo's listeners.
     */
    private class ContactLinkSpan(
        private val phone: String?,
        private val context: Context,
        private val email: String?
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (phone.isNullOrEmpty())
                IntentNavigator().sendEmail(context, email)
            else
                IntentNavigator().dialNumber(context, phone)
        }

        /**
         * Keeps the default link styling from super and removes only the underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
