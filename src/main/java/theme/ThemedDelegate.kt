package theme

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * Applies the chosen language ("phrase": "lang" or "lang_COUNTRY") to contexts. It stands where the
 * app used an over-the-air translation SDK; here the translations are the app's own resources.
 */
object ThemedDelegate {
    private var projectKey: String? = null
    private var sdkToken: String? = null
    private var phrase: String? = null

    fun init(context: Context, projectKey: String, sdkToken: String) {
        this.projectKey = projectKey
        this.sdkToken = sdkToken
    }

    fun setPhrase(phrase: String?) {
        this.phrase = phrase
    }

    fun getPhrase(): String? = phrase

    /** The chosen language is applied to contexts wrapped from now on; reports whether it changed. */
    fun applyPhrase(callback: ThemeCallback) {
        val locale = locale()
        if (locale == null) {
            callback.onSuccess(false)
        } else {
            val changed = Locale.getDefault() != locale
            Locale.setDefault(locale)
            callback.onSuccess(changed)
        }
    }

    /** A context whose configuration carries the chosen language; the base itself with none chosen. */
    fun wrap(base: Context): Context {
        val locale = locale() ?: return base
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        return base.createConfigurationContext(configuration)
    }

    fun wrap(activity: Activity, delegate: AppCompatDelegate): AppCompatDelegate = delegate

    private fun locale(): Locale? {
        val parts = phrase?.split("_")?.filter { it.isNotEmpty() } ?: return null
        if (parts.isEmpty()) return null
        return Locale(parts[0], parts.getOrElse(1) { "" })
    }
}
