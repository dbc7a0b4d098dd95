package analytics

import com.ixlevio.common.eventbus.BaseEvent
import org.greenrobot.eventbus.EventBus
import prefs.PrefsStore

/** The session's authentication: the token saved at login ("authentication_token"). */
class AuthManager private constructor() {

    class InitialisedEvent : BaseEvent("app_initialiser_initialised_success")

    fun isLoggedIn(): Boolean =
        !PrefsStore.getInstance().getString("authentication_token", "").isNullOrEmpty()

    /** Readies the session of a user without a token and tells the splash screen it may go on. */
    fun initialise() {
        EventBus.getDefault().post(InitialisedEvent())
    }

    fun clearAuth() {
        PrefsStore.getInstance().remove("authentication_token")
    }

    companion object {
        val instance: AuthManager by lazy { AuthManager() }
    }
}
