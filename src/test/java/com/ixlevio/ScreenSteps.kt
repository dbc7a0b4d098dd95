package com.ixlevio

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf

/** Waits (idling the main looper; network results arrive from OkHttp's threads) until a text shows. */
object ScreenSteps {
    /**
     * The signed-in session as the login flow stores it (screens on AppActivity restart the splash
     * without one); the backend knows its token, so no request gets a 401 and a late sign-out.
     */
    fun signIn(backend: com.ixlevio.backend.FakeBackend) {
        backend.state.insert("users", mutableMapOf<String, Any>("login_id" to "manager1", "authentication_token" to "token-1"))
        app.events2.UserSession.saveUser(com.ixlevio.user.data.model.UserDataResponse().apply { loginId = "manager1"; authenticationToken = "token-1" }, false)
    }

    fun waitForText(root: View, text: String, timeoutMs: Long = 5000): List<String> {
        val deadline = System.currentTimeMillis() + timeoutMs
        var texts = AppStart.visibleTexts(root)
        while (texts.none { it.contains(text) } && System.currentTimeMillis() < deadline) {
            // The clock moves on a frame, so layout passes that new data asks for run too.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(10)
            texts = AppStart.visibleTexts(root)
        }
        return texts
    }

    /** The first shown view under root whose text contains the given text. */
    fun viewWithText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is android.widget.TextView && root.text.toString().contains(text)) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the view, or the nearest parent that takes clicks, as a tap on it would. */
    fun click(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the view as a finger does: a touch down and up at its centre, sent through its window's
     * root view (a view that shows nothing or has no size can't be tapped).
     */
    fun fingerTap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        org.junit.Assert.assertTrue("$view is not shown or has no size", view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first fragment of the given class anywhere under the activity, waiting for it to be added. */
    fun <T : androidx.fragment.app.Fragment> fragment(activity: androidx.fragment.app.FragmentActivity, cls: Class<T>, timeoutMs: Long = 2000): T? {
        fun find(fm: androidx.fragment.app.FragmentManager): T? {
            for (f in fm.fragments) (if (cls.isInstance(f) && f.isAdded) cls.cast(f) else find(f.childFragmentManager))?.let { return it }
            return null
        }
        val deadline = System.currentTimeMillis() + timeoutMs
        var found = find(activity.supportFragmentManager)
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(10)
            found = find(activity.supportFragmentManager)
        }
        return found
    }

    /** The decor view of a dialog fragment's (sheet's) window. */
    fun sheetRoot(f: androidx.fragment.app.Fragment): View = (f as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView

    /** Waits for a shown text under root and taps it. */
    fun tap(root: View, text: String) {
        val shown = waitForText(root, text)
        org.junit.Assert.assertTrue("$text not in $shown", shown.any { it.contains(text) })
        click(viewWithText(root, text)!!)
    }

    /** Moves the clock a frame at a time until done() holds (asserted). */
    fun waitUntil(what: String, timeoutMs: Long = 5000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(10)
        }
        org.junit.Assert.assertTrue(what, done())
    }

    /**
     * Billing on as the server says it (the account's billing status, the billing-profile feature
     * served): the app starts from its launcher, and the landing's home tab reads the billing status;
     * then the renew screen opens as the app opens it and "View summary" is tapped once the estimated
     * total shows. Returns the screen and the summary sheet (RenewSubscriptionFragment).
     */
    fun openBillingSummary(backend: com.ixlevio.backend.FakeBackend, listed: String): Pair<androidx.fragment.app.FragmentActivity, androidx.fragment.app.Fragment> {
        AppStart.pointAppAt(backend)
        signIn(backend)
        backend.state.insert("permissions", mapOf("authentication_token" to "token-1", "permissions" to mapOf<String, Any>(), "navigation_tabs" to mapOf("dashboard" to true)))
        backend.state.insert("billing_status", mapOf("billing_enabled" to true))
        backend.state.insert("feature_gates", mapOf("name" to "billing_profile"))
        backend.state.insert("entity_branding", mapOf("name" to "Acme Fleet", "logo" to "https://cdn.example/acme.png"))
        val (landing, _) = com.ixlevio.landing.SignedInApp.landing(backend)
        waitUntil("billing on, from the landing's billing status", 8000) { app.common.UserUtil.isBillingEnabled }
        app.navigation.IntentNavigator().openRenewSubscription(landing, "renew_subscription")
        val activity = org.robolectric.Robolectric.buildActivity(com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity::class.java,
            shadowOf(landing).nextStartedActivity).setup().get()
        waitForText(activity.window.decorView, listed)
        val cls = com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment::class.java
        // With billing on, the button takes taps once the estimated total has shown.
        waitUntil("the summary sheet", 8000) {
            activity.window.decorView.findViewById<View>(com.ixlevio.R.id.view_summary_button)!!.performClick()
            fragment(activity, cls, 0) != null
        }
        return activity to fragment(activity, cls)!!
    }

    /** Taps a picker field (again, until its data has loaded and the sheet opens) and the named row of the sheet. */
    fun pick(screen: androidx.fragment.app.Fragment, field: Int, tag: String, name: String) {
        waitUntil("sheet $tag") {
            screen.requireView().findViewById<View>(field)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            screen.childFragmentManager.findFragmentByTag(tag)?.isAdded == true
        }
        tap(sheetRoot(screen.childFragmentManager.findFragmentByTag(tag)!!), name)
        waitForText(screen.requireView(), name)
    }
}
