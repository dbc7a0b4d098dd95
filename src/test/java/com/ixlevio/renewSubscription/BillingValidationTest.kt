/*
 * Opens the renewal screen after signing in, shows the add-billing sheet directly for a verified
 * email, and taps its buttons with fields left out to check which error each tap raises. The first
 * test fills the form one field at a time after each refusal. On the KYC page it taps Save with no
 * type, then with no number, and finally confirms that no billing account request reached the
 * backend. The second test serves two country codes and changes the phone's code through the
 * picker.
 */
package com.ixlevio.renewSubscription

import android.view.View
import app.navigation.IntentNavigator
import app.ui.dialog2.CountryCodeDialogFragment
import com.ixlevio.ScreenSteps
import com.ixlevio.ScreenSteps.pick
import com.ixlevio.ScreenSteps.sheetRoot
import com.ixlevio.ScreenSteps.tap
import com.ixlevio.ScreenSteps.waitUntil
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import com.ixlevio.renewSubscription.fragments.AddBillingDetailBottomSheet
import com.ixlevio.renewSubscription.fragments.AddBillingDetailsFragment
import com.ixlevio.renewSubscription.fragments.AddKycDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The add-billing sheet's own checks (as the verified billing email opens it): billing details stop at
 * the first missing field, top to bottom, and keep earlier errors until all pass; KYC asks for a
 * document type, then the chosen document's number, and sends nothing until both are given. The
 * phone's country code opens a picker of the served codes.
 */
@RunWith(RobolectricTestRunner::class)
class BillingValidationTest {

    @Test
    fun missingBillingAndKycFieldsAreRefusedInFormOrderAndNothingIsSent() {
        FakeBackend.startAll().use { backend ->
            com.ixlevio.AppStart.pointAppAt(backend)
            // Signs in first so that the renewal and billing calls go as a user.
            ScreenSteps.signIn(backend)
            SubscriptionHelpdeskRoutes(backend.state).addRenewalItem(900, 1500.0)
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openRenewSubscription(app, "renew_subscription")
            // The intent the navigator started is taken from the app's shadow and built into the
            // activity, as the app would open it.
            val activity = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            AddBillingDetailBottomSheet.newInstance("accounts@asha.example").show(activity.supportFragmentManager, "ADD_BILLING_DETAILS_TAG")
            val billing = ScreenSteps.fragment(activity, AddBillingDetailBottomSheet::class.java, 5000)!!
            val form = ScreenSteps.fragment(activity, AddBillingDetailsFragment::class.java)!!.requireView()
            // Looks up a form field and fails at once if the id is missing.
            fun field(id: Int) = form.findViewById<LocoEditTextView>(id)!!
            val next = billing.getString(R.string.continue_camel)
            // The expected error is the entity template filled in with the field's label, for
            // example the billing name label.
            val error = { what: Int -> billing.getString(R.string.please_enter_valid_entity, billing.getString(what)) }

            // With everything empty, only the first field, the billing name, gets an error.
            tap(sheetRoot(billing), next)
            assertEquals(error(R.string.billing_name), field(R.id.billing_name_et).error)
            field(R.id.billing_name_et).setText("Asha Logistics")
            // Too short a number, typed: after the typing pause the phone's error line says what is wrong.
            val phone = form.findViewById<View>(R.id.phone_no_layout)!!
            phone.findViewById<android.widget.EditText>(R.id.phone_input)!!.apply { requestFocus(); setText("71234") }
            // 1600 ms of looper time passes the typing pause, so the phone check runs.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
            // takeIf yields null while the error line is hidden, so a hidden error fails this
            // check.
            assertEquals("Enter a valid phone number", phone.findViewById<android.widget.TextView>(R.id.error_text)!!.takeIf { it.isShown }?.text?.toString())
            form.findViewById<android.widget.EditText>(R.id.phone_input)!!.setText("9876543210")
            tap(sheetRoot(billing), next)
            assertEquals(error(R.string.address_line_1), field(R.id.address_line1_et).error)
            // An earlier error stays until the whole form passes.
            assertEquals(error(R.string.billing_name), field(R.id.billing_name_et).error)
            field(R.id.address_line1_et).setText("12 Ring Road")
            tap(sheetRoot(billing), next)
            // The country dropdown is also a LocoEditTextView, so its error is read the same way.
            assertEquals(error(R.string.country), field(R.id.country_dd).error)
            val details = ScreenSteps.fragment(activity, AddBillingDetailsFragment::class.java)!!
            pick(details, R.id.country_dd, "SELECT_COUNTRY_TAG", "India")
            pick(details, R.id.state_dd, "SELECT_STATE_TAG", "Maharashtra")
            pick(details, R.id.city_dd, "SELECT_CITY_TAG", "Pune")
            tap(sheetRoot(billing), next)
            assertEquals(error(R.string.pincode), field(R.id.pincode_dd).error)
            // A timeout of 0 looks once without waiting; null shows that the KYC page was not
            // reached.
            assertNull(ScreenSteps.fragment(activity, AddKycDetailsFragment::class.java, 0))
            pick(details, R.id.pincode_dd, "LOCO_SINGLE_SELECT_BOTTOM_SHEET", "411002")
            tap(sheetRoot(billing), next)
            // Once the whole form passes, the earlier billing name error is gone.
            assertNull(field(R.id.billing_name_et).error)

            val kyc = ScreenSteps.fragment(activity, AddKycDetailsFragment::class.java, 5000)!!
            val save = billing.getString(R.string.save_billing_details)
            val type = kyc.requireView().findViewById<LocoEditTextView>(R.id.document_type)!!
            // Waits for the Save button's text so the KYC page is ready before tapping.
            ScreenSteps.waitForText(sheetRoot(billing), save)
            // A refused save re-enables the button (the failure event) for the next try.
            fun saveRefused() {
                tap(sheetRoot(billing), save)
                // Walks from the view showing the Save text up through its parents until one is
                // clickable and enabled, since the text view may not be the one holding the
                // listener.
                waitUntil("Save enabled again") { ScreenSteps.viewWithText(sheetRoot(billing), save)!!.let { b -> generateSequence(b) { it.parent as? View }.any { it.hasOnClickListeners() && it.isEnabled } } }
            }
            saveRefused()
            // With no type chosen, the type field is the one that gets the error.
            assertEquals(error(R.string.document_type), type.error)
            pick(kyc, R.id.document_type, "LOCO_SINGLE_SELECT_BOTTOM_SHEET", "PAN card")
            saveRefused()
            val number = kyc.requireView().findViewById<android.view.ViewGroup>(R.id.addition_details_ll)!!.getChildAt(0) as LocoEditTextView
            // With a type chosen but no number, the error names the chosen document.
            assertEquals("Please enter a valid PAN number", number.error)
            // Neither refused save sent a billing account request.
            assertTrue(backend.received().none { it.path == "crm_billing_accounts" })
        }
    }

    /** With two country codes served, a finger on the phone's code opens the picker, and the code picked there is the phone's. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aFingerOnThePhonesCodeOpensThePickerOfTheServedCodes() {
        FakeBackend.startAll().use { backend ->
            com.ixlevio.AppStart.pointAppAt(backend)
            ScreenSteps.signIn(backend)
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            backend.state.insert("country_codes", mapOf("name" to "United Arab Emirates", "calling_code" to "+971", "country_code" to "AE"))
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openRenewSubscription(app, "renew_subscription")
            val activity = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            AddBillingDetailBottomSheet.newInstance("accounts@asha.example").show(activity.supportFragmentManager, "ADD_BILLING_DETAILS_TAG")
            val phone = ScreenSteps.fragment(activity, AddBillingDetailsFragment::class.java, 5000)!!.requireView().findViewById<View>(R.id.phone_no_layout)!!
            // The phone's code shows +91 before any pick is made.
            ScreenSteps.waitForText(phone, "+91")
            ScreenSteps.fingerTap(ScreenSteps.viewWithText(phone, "+91")!!)
            val picker = sheetRoot(ScreenSteps.fragment(activity, CountryCodeDialogFragment::class.java)!!)
            // Picker rows read as the country name followed by its code in brackets.
            ScreenSteps.fingerTap(ScreenSteps.viewWithText(picker, "United Arab Emirates (+971)")!!)
            // The phone's code changes to the one picked.
            assertTrue(ScreenSteps.waitForText(phone, "+971").contains("+971"))
        }
    }
}
