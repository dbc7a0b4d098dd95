/*
 * A broadcast receiver that rechecks NetworkUtils.isNetworkAvailable on each broadcast and calls
 * the listener's matching callback.
 */
package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.network.NetworkUtils

class NetworkChangeReceiver(private val networkChangeListener: NetworkChangeListener) : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // The intent's contents are ignored, so only the current availability decides which
        // callback runs.
        when (NetworkUtils.isNetworkAvailable()) {
            true -> networkChangeListener.onConnected()
            false -> networkChangeListener.onDisconnected()
        }
    }
}
