package di

import app.settings.ServerConfig
import com.ixlevio.AppStart
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's component (built by LocoApplication) injecting two clients: scoped bindings are shared, unscoped ones are new. */
@RunWith(RobolectricTestRunner::class)
class AppComponentsTest {

    @Test
    fun twoClientsShareTheStoreAndDatabaseButGetTheirOwnSessionManager() {
        AppStart.resetProcess()
        val first = ServerConfig.getInstance()
        val second = ServerConfig() // injects itself through the app's component, as getInstance's does
        assertSame(first.sharedPref.get(), second.sharedPref.get())
        assertNotSame(first.userUtil, second.userUtil)
        assertSame(first.userUtil.database, second.userUtil.database)
    }
}
