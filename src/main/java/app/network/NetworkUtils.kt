package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.view.View
import base.BaseApplication
import com.google.android.material.snackbar.Snackbar
import com.ixlevio.R

/** The device's connectivity, read from ConnectivityManager. */
object NetworkUtils {

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    /** True when the active network reaches the internet. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean =
        capabilities(BaseApplication.instance)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** "wifi", "cellular", "ethernet", "other", or "none" with no active network. */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val caps = capabilities(context) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /** The mobile operator's name, empty when there is none. */
    @JvmStatic
    fun getNetworkProvider(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName.orEmpty()

    /** Tells the user on the given screen when there is no internet. */
    @JvmStatic
    fun bindNetworkState(view: View?) {
        if (view != null && !isNetworkAvailable()) {
            Snackbar.make(view, R.string.no_internet, Snackbar.LENGTH_LONG).show()
        }
    }
}
