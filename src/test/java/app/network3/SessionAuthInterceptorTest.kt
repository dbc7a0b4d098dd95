package app.network3

import app.inject.NetworkModule
import app.settings.ServerConfig
import com.ixlevio.R
import com.ixlevio.landing.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefsStore

/** The app's HTTP client (NetworkModule) against the backend stand-in: the session's headers, and a 401 signs the app out. */
@RunWith(RobolectricTestRunner::class)
class SessionAuthInterceptorTest {

    @Test
    fun requestsCarryTheSessionsTokenAndA401SignsTheAppOut() {
        SignedInApp.signedIn().use { backend ->
            val context = RuntimeEnvironment.getApplication()
            val module = NetworkModule()
            val client = module.provideOkHttpClient(context, "key-1", "42", "device-1", ServerConfig.getInstance().userUtil)
            val api = module.provideApiService(module.provideRetrofit(context, client))

            assertEquals(200, api.user.execute().code())
            val sent = backend.received().last { it.path == "users/self" }
            assertEquals(SignedInApp.TOKEN, sent.header(context.getString(R.string.header_auth)))
            assertEquals(SignedInApp.TOKEN, sent.header(context.getString(R.string.account_session)))
            assertEquals("android", sent.header(context.getString(R.string.client_name_header)))

            // A token the server no longer knows: the reply is handed on and the session ends.
            PrefsStore.getInstance().putString("authentication_token", "token-gone")
            assertEquals(401, api.user.execute().code())
            SignedInApp.waitFor { PrefsStore.getInstance().getString("login", "false") == "false" }
            com.ixlevio.AppStart.awaitSignOuts() // the rest of the sign-out ends within this test
            assertEquals("", PrefsStore.getInstance().getString("authentication_token", ""))
        }
    }
}
