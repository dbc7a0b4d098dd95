/*
 * Handles the SMS Retriever broadcast and, when its status is success, pulls the first four digits
 * in a row from the message text and posts them on the default EventBus as a "read_otp"
 * MessageEvent. Nothing is posted for any other action, for a missing or non-success status, for
 * an absent message, or for text with no four digits in a row.
 */
package com.ixlevio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.greenrobot.eventbus.EventBus
import app.network2.MessageEvent
import java.util.regex.Pattern

@Suppress("HardCodedStringLiteral")
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            val statusCode = status?.statusCode
            // Only SUCCESS is handled; a null status or any other status code falls through
            // silently.
            when (statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String

                    // Extract the four-digit one-time code and post it as an event
                    if (message != null) {
                        // There is no word boundary, so a longer number is cut: "Code 123456"
                        // yields "1234".
                        val pattern = Pattern.compile("(\\d{4})")
                        val matcher = pattern.matcher(message)
                        if (matcher.find()) {
                            sendEvent("read_otp", matcher.group(1))
                        }

                    }
                }
            }
        }
    }

    private fun sendEvent(eventName: String, eventData: Any) {
        val eventBus = EventBus.getDefault()
        eventBus.post(MessageEvent(eventName, eventData))
    }
}
