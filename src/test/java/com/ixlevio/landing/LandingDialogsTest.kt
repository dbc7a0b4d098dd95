/*
 * Starts a signed-in landing twice and drives the dialog each run puts up, finding it by its
 * fragment tag. The first test taps allow on the notification dialog, expects exactly one recorded
 * request for POST_NOTIFICATIONS, and waits for the dialog to be removed. The second seeds the
 * agreements_consent gate, waits for the consent dialog, accepts it, and checks that the first
 * users row in the backend now has consent_given true.
 */
package com.ixlevio.landing

import android.Manifest
import android.view.View
import com.ixlevio.R
import consent.ConsentAgreementDialog
import notification.permission.NotificationPermissionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the landing asks of a signed-in user: notifications (API 33+) and the legal agreements the server asks for. */
@RunWith(RobolectricTestRunner::class)
class LandingDialogsTest {

    @Test
    fun theLandingAsksForNotificationsAndAllowRequestsThePermission() {
        SignedInApp.signedIn().use { backend ->
            val (landing, _) = SignedInApp.landing(backend)
            // There is no wait here, so the dialog must already be added by the time landing
            // returns.
            val ask = landing.supportFragmentManager.findFragmentByTag("Notification Permission Dialog") as NotificationPermissionDialogFragment
            ask.requireView().findViewById<View>(R.id.allow_button)!!.performClick()
            // Robolectric's shadow records the last requestPermissions call, and the list must
            // hold only this one permission.
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(landing).lastRequestedPermission.requestedPermissions.toList())
            // Removal of the dialog happens after the click returns, so the test polls for it.
            SignedInApp.waitFor { !ask.isAdded }
            assertFalse(ask.isAdded)
        }
    }

    @Test
    fun anAgreementTheServerAsksForIsAcceptedFromTheLanding() {
        SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "dashboard" to true)).use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "agreements_consent")) // asked once the dashboard is up
            val (landing, _) = SignedInApp.landing(backend)
            // The dialog appears only after the landing's later loading, so the test polls for its
            // tag.
            SignedInApp.waitFor { landing.supportFragmentManager.findFragmentByTag("consent_agreement_dialog_tag") != null }
            val consent = landing.supportFragmentManager.findFragmentByTag("consent_agreement_dialog_tag") as ConsentAgreementDialog
            consent.binding.acceptButton.performClick()
            SignedInApp.waitFor { consent.dialog?.isShowing != true }
            // Accepting is checked on the backend's stored user, not only on the dialog closing.
            assertEquals(true, backend.state.table("users")[0]["consent_given"])
            assertFalse(consent.dialog?.isShowing == true)
        }
    }
}
