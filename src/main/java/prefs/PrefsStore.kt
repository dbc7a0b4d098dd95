package prefs

import com.google.gson.Gson
import base.BaseApplication
import preferences.PreferenceStore

/**
 * Static access to the app's two preference files: "MyPrefs" (user data, cleared at logout) and
 * "MyPrefsForNonDeletingPrefs" (kept across logouts). Android caches the files, so each call
 * wraps the current application's file.
 */
object PrefsStore {
    @JvmStatic
    fun getInstance(): PreferenceStore = PreferenceStore("MyPrefs", BaseApplication.instance, Gson())

    @JvmStatic
    fun getDefaultInstance(): PreferenceStore = getInstance()

    @JvmStatic
    fun getInstanceForNonDeletingPrefs(): PreferenceStore =
        PreferenceStore("MyPrefsForNonDeletingPrefs", BaseApplication.instance, Gson())

    @JvmStatic
    fun getSecureInstance(): PreferenceStore = getInstanceForNonDeletingPrefs()
}
