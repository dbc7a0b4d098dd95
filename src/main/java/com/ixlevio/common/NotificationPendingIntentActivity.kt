/*
 * Acts as a notification tap target that shows nothing and hands off at once. onCreate sets an
 * empty full-size layout and copies the deeplink, title and notification_id extras from its
 * launching intent into an explicit intent for DeepLinkReceiver. It then broadcasts that intent
 * and finishes in the same pass.
 */
package com.ixlevio.common

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.AppActivity
import com.ixlevio.notification.receivers.DeepLinkReceiver

class NotificationPendingIntentActivity : AppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createLayout())
        val intent = createDeepLinkIntent()
        dispatchBroadcastAndFinish(intent)
    }

    private fun createDeepLinkIntent(): Intent =
        Intent(this, DeepLinkReceiver::class.java).apply {
            // Inside apply, getIntent() still resolves to the activity's launching intent, because
            // Intent has no such method.
            putExtra("deeplink", getIntent().getStringExtra("deeplink"))
            putExtra("title", getIntent().getStringExtra("title"))
            // A notification without an id is forwarded as -1.
            putExtra("notification_id", getIntent().getIntExtra("notification_id", -1))
        }

    private fun createLayout(): ConstraintLayout =
        ConstraintLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    private fun dispatchBroadcastAndFinish(intent: Intent) {
        sendBroadcast(intent)
        finish()
    }
}
