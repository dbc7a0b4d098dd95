/*
 * Callback receiving the resolved, possibly null, deeplink URI.
 */
package app.deeplink

import android.net.Uri

interface DeeplinkSuccessListener {
    fun onSuccess(uri: Uri?)
}
