/*
 * Shows a vertical, horizontally centred list of up to two tappable lines: a phone line that asks
 * the navigator to dial, and an email line that asks it to send an email. Construction injects the
 * navigator, loads the contact values, then builds each TextView and attaches it only when its
 * value is non-null. refreshContactInfo repeats the load and the updates so the lines follow the
 * stored values. Each update removes its view before re-adding it, so a view is never attached
 * twice, and the phone line is attached before the email line, keeping phone on top.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ixlevio.R
import app.common.UserUtil
import app.di2.AppComponent
import javax.inject.Inject
import app.navigation.IntentNavigator

class ContactInfoCustomView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    @Inject
    lateinit var activityNavigator: IntentNavigator
    private var emailTextView: TextView? = null
    private var phoneTextView: TextView? = null
    private var phoneNumber: String? = null
    private var email: String? = null

    init {
        // Injection must run first because activityNavigator is lateinit and both click handlers
        // use it.
        AppComponent.getInstance().getComponent().inject(this)
        removeAllViews()
        loadContactInfo()
        initPhoneView()
        initEmailView()
    }

    /**
     * Builds the phone TextView with no top margin and the shared small grey style, keeps it in
     * phoneTextView, and leaves text, click handling and attaching to updatePhoneView.
     */
    private fun initPhoneView() {
        val phoneView = TextView(context)
        val contactViewLayoutParams = getContactViewLayoutParams()
        contactViewLayoutParams.setMargins(0, 0, 0, 0)
        phoneView.layoutParams = contactViewLayoutParams
        TextViewCompat.setTextAppearance(phoneView, R.style.SmallTextRegular12sp4sp)
        phoneView.setTextColor(ContextCompat.getColor(phoneView.context, R.color.smalltext_lightgrey))
        phoneTextView = phoneView
        updatePhoneView()
    }

    private fun initEmailView() {
        val emailView = TextView(context)
        val contactViewLayoutParams = getContactViewLayoutParams()
        // setMargins takes pixels, so this is a 4-pixel gap above the email line, not 4dp.
        contactViewLayoutParams.setMargins(0, 4, 0, 0)
        emailView.layoutParams = contactViewLayoutParams
        TextViewCompat.setTextAppearance(emailView, R.style.SmallTextRegular12sp4sp)
        emailView.setTextColor(ContextCompat.getColor(emailView.context, R.color.smalltext_lightgrey))
        emailTextView = emailView
        updateEmailView()
    }

    /**
     * Does nothing until initPhoneView has stored the view. It detaches the view first and
     * re-attaches it only when a number is present, so a number that becomes null on refresh hides
     * the line.
     */
    private fun updatePhoneView() {
        phoneTextView?.let {
            removeView(phoneTextView)
            phoneNumber?.let {
                phoneTextView?.text =
                    context.getString(R.string.call_us_at_number, phoneNumber)
                phoneTextView?.setOnClickListener { view -> onPhoneClick(view) }
                addView(phoneTextView)
            }
        }
    }

    private fun onPhoneClick(view: View) {
        // Reads phoneNumber at tap time, so the dialed number is the one from the latest
        // loadContactInfo.
        activityNavigator.dialNumber(context, phoneNumber)
    }

    private fun updateEmailView() {
        emailTextView?.let {
            removeView(emailTextView)
            email?.let {
                emailTextView?.text =
                    context.getString(R.string.email_us, email)
                emailTextView?.setOnClickListener { view -> onEmailClick(view) }
                addView(emailTextView)
            }
        }
    }

    private fun onEmailClick(view: View) {
        activityNavigator.sendEmail(context, email)
    }

    /**
     * The app's own phone and email strings replace the user values only when both user values are
     * null. With a phone number but a null email, only the phone line is shown.
     */
    private fun loadContactInfo() {
        phoneNumber = UserUtil.phoneNumber
        email = UserUtil.emailId

        if (email == null && phoneNumber == null) {
            phoneNumber = context.getString(R.string.ixlevio_phone_number)
            email = context.getString(R.string.ixlevio_email)
        }
    }

    /**
     * Besides building wrap-content params centred horizontally, each call also sets this layout's
     * orientation to vertical.
     */
    private fun getContactViewLayoutParams(): LinearLayoutCompat.LayoutParams {
        val layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        return layoutParams
    }

    fun refreshContactInfo() {
        loadContactInfo()
        updatePhoneView()
        updateEmailView()
    }
}
