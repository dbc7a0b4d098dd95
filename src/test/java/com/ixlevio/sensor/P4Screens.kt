package com.ixlevio.sensor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** P4 screen tests: the intent the app started last, opened as Android would, and waits for network results. */
object P4Screens {
    fun startedIntent(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    /** Destroys the screens a test opened, so their EventBus subscriptions (a process-wide bus) end with the test. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** The row of a RecyclerView under [root] that shows [text]. */
    fun rowWithText(root: android.view.View, text: String): android.view.View? {
        if (root is android.widget.TextView && root.text.toString() == text) {
            var v: android.view.View = root
            while (v.parent is android.view.View && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as android.view.View
            return v.takeIf { it.parent is androidx.recyclerview.widget.RecyclerView }
        }
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) rowWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The dialog the app showed last (AppCompat's AlertDialog, as dialogs.AlertDialogHelper builds). */
    fun latestAlert() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /** Every fragment under [fm], children included. */
    fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Lets a screen's delayed start work run (2 s of the main looper's clock). */
    fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(5) }

    /** Idles the main looper until [done] holds (network callbacks arrive from OkHttp's threads). */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(5)
        }
    }
}
