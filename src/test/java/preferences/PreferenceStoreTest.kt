/*
 * Checks PreferenceStore, a key-value store over a named preferences file. Values written through
 * one store are read back by a second store on the same file. putObject keeps a Gson JSON string
 * that getStringValue returns. A removal through either store is seen by the other, and different
 * file names never share keys. Each store is built fresh on the Robolectric application with its
 * own Gson.
 */
package preferences

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Running with a bare Application keeps the app's own application class and its startup out of
 * this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {

    private fun store(file: String) = PreferenceStore(file, RuntimeEnvironment.getApplication(), Gson())

    @Test
    fun valuesSurviveANewStoreOnTheSameFile() {
        val store = store("MyPrefs")
        store.putString("base_server_endpoint", "http://127.0.0.1:8080/api/")
        store.putInt("expired_vehicles", 3)
        store.putLong("ts", 1_700_000_000_000L)
        store.putBoolean("is_cluster_updated", true)
        store.putObject(listOf(1, 2), "ids")

        val again = store("MyPrefs")
        assertEquals("http://127.0.0.1:8080/api/", again.getString("base_server_endpoint", null))
        assertEquals(3, again.getInt("expired_vehicles", 0))
        assertEquals(1_700_000_000_000L, again.getLong("ts", 0))
        assertEquals(true, again.getBoolean("is_cluster_updated", false))
        // The list [1, 2] is kept as its JSON text.
        assertEquals("[1,2]", again.getStringValue("ids", null))

        again.remove("base_server_endpoint")
        // A removal through the second store shows up in the first, so both read the same file.
        assertNull(store.getString("base_server_endpoint", null))
    }

    @Test
    fun theTwoFilesAreSeparate() {
        store("MyPrefs").putString("fcm_token", "a")
        assertNull(store("MyPrefsForNonDeletingPrefs").getString("fcm_token", null))
    }
}
