/*
 * Runs the whole add-billing-address flow from a renewal's billing summary with every backend
 * route. It then checks both the address shown on the summary and the billing request the backend
 * stored. The summary sheet found first stays in use to the end, while each later sheet and
 * fragment is looked up as it opens. A second test serves a failing list of KYC document types and
 * opens the KYC page directly to check the loader and the error toast.
 */
package com.ixlevio.renewSubscription

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.ScreenSteps.pick
import com.ixlevio.ScreenSteps.sheetRoot
import com.ixlevio.ScreenSteps.tap
import com.ixlevio.ScreenSteps.waitUntil
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.landing.dashboard.model.FeatureGatingResponse
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import com.ixlevio.renewSubscription.fragments.AddBillingDetailBottomSheet
import com.ixlevio.renewSubscription.fragments.AddBillingDetailsFragment
import com.ixlevio.renewSubscription.fragments.AddKycDetailsFragment
import com.ixlevio.renewSubscription.fragments.BillingEmailBottomSheet
import com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Renewal with billing on and no billing profile: the summary's "add new billing address" asks for
 * the billing email and its OTP, then the billing details and a KYC document; the saved profile is
 * the summary's billing address.
 */
@RunWith(RobolectricTestRunner::class)
class BillingProfileScreenTest {

    @Test
    fun anAddressAddedThroughEmailOtpDetailsAndKycBecomesTheOrdersBillingAddress() {
        FakeBackend.startAll().use { backend ->
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            // One renewable item and an expired subscription, SUB-EXP-1, for the summary to open.
            routes.addRenewalItem(900, 1500.0)
            routes.addSubscription("SUB-EXP-1", "expired", -3)
            // India must be served for the country picker below to offer it.
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            val (activity, sheet) = ScreenSteps.openBillingSummary(backend, "SUB-EXP-1")
            val summary = sheetRoot(sheet)
            // Set before the form opens, because the GST question tapped below belongs to Indian
            // billing.
            prefs.PrefsStore.getInstance().putString("USER_REGION_NAME", "India") // as an Indian user's session stores it
            // The row shows when loading ends and takes taps once the billing addresses have arrived.
            waitUntil("the address row takes taps") { summary.findViewById<View>(R.id.add_new_billing_address_layout)?.hasOnClickListeners() == true }
            tap(summary, "Add new billing address")

            val email = sheetRoot(ScreenSteps.fragment(activity, BillingEmailBottomSheet::class.java)!!)
            email.findViewById<LocoEditTextView>(R.id.email_et)!!.setText("accounts@asha.example")
            val pin = email.findViewById<com.ixlevio.common.newWidgets.pinEntry.LocoPinEntryLayout>(R.id.pin_entry_layout)!!
            // The sent code starts a 30 s resend countdown; at animator scale 0 it ends at once (else ~7 s of frames here).
            val scale = android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType)
            scale.invoke(null, 0f)
            try {
                tap(email, "Get OTP")
                waitUntil("the PIN section after the code is sent") { pin.isShown }
            } finally {
                // Restored in finally so that later steps and tests run animations at normal
                // speed.
                scale.invoke(null, 1f)
            }
            // The code is read from the routes' record of the last OTP sent to this email, under
            // the key otp.
            val otp = routes.lastOtp("accounts@asha.example")!!["otp"] as String
            pin.pinEntryEditText.setText(otp)
            tap(email, "Verify OTP")

            // Allows up to 5000 ms for the billing sheet to appear after the OTP is verified.
            val billing = ScreenSteps.fragment(activity, AddBillingDetailBottomSheet::class.java, 5000)!!
            val details = ScreenSteps.fragment(activity, AddBillingDetailsFragment::class.java)!!
            val form = details.requireView()
            form.findViewById<LocoEditTextView>(R.id.billing_name_et)!!.setText("Asha Logistics")
            form.findViewById<android.widget.EditText>(R.id.phone_input)!!.setText("9876543210")
            form.findViewById<LocoEditTextView>(R.id.address_line1_et)!!.setText("12 Ring Road")
            // Indian billing: the GST question's text opens its info sheet.
            tap(form, billing.getString(R.string.gst_number_info_title))
            // The info sheet is a child of the details fragment and is found by its tag.
            val info = details.childFragmentManager.findFragmentByTag("gst_number_info_bottom_sheet_tag")!!
            assertTrue(ScreenSteps.waitForText(sheetRoot(info), "registration certificate").any { it.contains("registration certificate") })
            (info as androidx.fragment.app.DialogFragment).dismiss()
            // Each pick names the dropdown, the tag of the sheet it opens and the text to choose;
            // they run in form order, from country to pincode.
            pick(details, R.id.country_dd, "SELECT_COUNTRY_TAG", "India")
            pick(details, R.id.state_dd, "SELECT_STATE_TAG", "Maharashtra")
            pick(details, R.id.city_dd, "SELECT_CITY_TAG", "Pune")
            pick(details, R.id.pincode_dd, "LOCO_SINGLE_SELECT_BOTTOM_SHEET", "411002")
            // Continue passes the details and moves the sheet on to the KYC page.
            tap(sheetRoot(billing), billing.getString(R.string.continue_camel))

            val kyc = ScreenSteps.fragment(activity, AddKycDetailsFragment::class.java, 5000)!!
            pick(kyc, R.id.document_type, "LOCO_SINGLE_SELECT_BOTTOM_SHEET", "PAN card")
            (kyc.requireView().findViewById<android.view.ViewGroup>(R.id.addition_details_ll)!!.getChildAt(0) as LocoEditTextView).setText("ABCDE1234F")
            tap(sheetRoot(billing), billing.getString(R.string.save_billing_details))

            // Waits up to 8000 ms for the saved address to reach the summary.
            val shown = ScreenSteps.waitForText(summary, "12 Ring Road", 8000)
            // The failure message lists every request received, to show where the flow stopped;
            // the shown address joins line one, city and pincode with commas.
            assertTrue(shown.toString() + backend.received().map { it.method + " " + it.path }, shown.contains("Asha Logistics") && shown.contains("12 Ring Road, Pune, 411002"))
            val request = backend.state.latest("billing_requests")
            // gstin_available is stored as the string "false", since no GST number was given.
            assertEquals(listOf("Asha Logistics", "accounts@asha.example", "ABCDE1234F", "false"),
                listOf(request["name"], request["email"], request["kyc_document_identification_number"], request["gstin_available"]))
        }
    }

    @Test
    fun kycDocumentTypesTheServerRefusesHideTheLoaderAndShowAnError() {
        FakeBackend.start().use { backend ->
            backend.route("GET", "kyc_document_types") { FakeBackend.Response(500, mapOf("error" to "down")) }
            backend.register(com.ixlevio.backend.PermissionRoutes(backend.state)).register(com.ixlevio.backend.AccountRoutes(backend.state)).register(com.ixlevio.backend.VehicleRoutes(backend.state))
                .register(SubscriptionHelpdeskRoutes(backend.state).apply { addRenewalItem(900, 1500.0); addSubscription("SUB-EXP-1", "expired", -3) })
            val (activity, _) = ScreenSteps.openBillingSummary(backend, "SUB-EXP-1")
            // The billing sheet is shown straight away for an email taken as verified, skipping
            // the OTP steps.
            val billing = AddBillingDetailBottomSheet.newInstance("accounts@asha.example").also { it.show(activity.supportFragmentManager, "billing") }
            // Idling lets the sheet create its navigation host before the test reaches into it.
            shadowOf(Looper.getMainLooper()).idle()
            (billing.childFragmentManager.findFragmentById(R.id.nav_host_add_billing_fragment) as androidx.navigation.fragment.NavHostFragment)
                .navController.navigate(R.id.action_addBillingDetailsFragment_to_addKycDetailsFragment)
            val kyc = ScreenSteps.fragment(activity, AddKycDetailsFragment::class.java, 5000)!!
            waitUntil("the error") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.something_went_wrong) }
            assertEquals(false, kyc.requireView().findViewById<View>(R.id.loading_layout)!!.isShown)
        }
    }
}
