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
