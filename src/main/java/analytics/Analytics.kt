package analytics

import app.analytics.AnalyticsEventParams
import app.common.Logger
import com.ixlevio.user.data.model.UserDataResponse

/**
 * Sends the app's analytics events. No analytics SDK is in this build, so each event goes to the
 * log (tag AppLog) with the current user and app state.
 */
object Analytics {
    enum class AnalyticsProvider { FIREBASE }

    private var userId: String? = null
    private var inForeground = false

    fun setUser(user: UserDataResponse?) {
        userId = user?.loginId
    }

    fun updateState(inForeground: Boolean) {
        this.inForeground = inForeground
    }

    fun logEvent(name: String, params: AnalyticsEventParams? = null, provider: AnalyticsProvider) {
        Logger.logInfo("$provider event $name user=$userId foreground=$inForeground ${params?.properties ?: emptyMap<String, String?>()}")
    }
}
