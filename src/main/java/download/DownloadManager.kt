/*
 * Each downloadDocument call logs the event, enqueues a request with the system service and
 * records its id in pending; the first call also registers one receiver for finished downloads.
 * The receiver toasts only for ids it can remove from pending, so downloads started elsewhere stay
 * silent and each id toasts once. release() unregisters the receiver and forgets the pending ids;
 * a later download registers a new receiver.
 */
package download

import analytics.Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import app.common.ToastUtils
import com.ixlevio.R

/**
 * Downloads documents through the system download manager into Downloads, logging the given
 * analytics event; a toast tells when one of them has finished until release() is called.
 */
class DownloadManager(private val context: Context) {

    private val system = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
    private val pending = mutableSetOf<Long>()
    private var receiver: BroadcastReceiver? = null

    fun downloadDocument(url: String, type: String, filename: String, analyticsEvent: String) {
        Analytics.logEvent(analyticsEvent, provider = Analytics.AnalyticsProvider.FIREBASE)
        val request = android.app.DownloadManager.Request(Uri.parse(url))
            .setTitle(filename)
            .setMimeType(if (type == "type_doc_pdf") "application/pdf" else null)
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        pending += system.enqueue(request)
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    if (pending.remove(intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1))) {
                        ToastUtils.postToastResource(R.string.download_complete)
                    }
                }
            }
            ContextCompat.registerReceiver(context, receiver, IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED)
        }
    }

    fun release() {
        // When no receiver is registered, this does nothing.
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
        pending.clear()
    }
}
