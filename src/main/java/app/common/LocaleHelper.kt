/*
 * Keeps the app language in three places: a cached field, the default shared preferences and the
 * phrase held by ThemedDelegate. setLanguage writes all three and then applies the phrase,
 * reporting back through a callback. getLanguage and loadLanguage read the cache or the
 * preferences, while getLocale reads the phrase.
 */
package app.common

import android.content.Context
import android.preference.PreferenceManager
import prefs.PrefsStore
import theme.ThemeCallback
import theme.ThemedDelegate
import utils.ViewUtils
import java.util.Locale

object LocaleHelper {

    /**
     * Both outcomes run the same optional callback, so the caller learns only that applying
     * finished, not whether it succeeded.
     */
    private class LocaleChangeCallback(private val callback: (() -> Unit)?) :
        ThemeCallback {

        override fun onFailure() {
            Logger.logDebug("Phrase Failure")
            callback?.invoke()
        }

        override fun onSuccess(isSuccess: Boolean) {
            Logger.logDebug("Success Phrase $isSuccess")
            callback?.invoke()
        }
    }

    private var currentLanguage: String? = null
    private fun saveLanguagePreference(context: Context, lang: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val edit = preferences.edit()
        edit.putString("Locale.Helper.Selected.Language", lang)
        edit.apply()
    }

    fun applyLanguagePhrase(
        context: Context,
        languageString: String,
        callback: (() -> Unit)?
    ) {
        Logger.logDebug("Success Phrase $languageString")
        ThemedDelegate.setPhrase(languageString)
        ThemedDelegate.applyPhrase(LocaleChangeCallback(callback))
    }

    /**
     * The phrase is split on underscores. "en_US" gives Locale("en", "US"), "fr" gives
     * Locale("fr", ""), and a null phrase gives the UK language code with no country. Parts after
     * the second are ignored.
     */
    fun getLocale(): Locale {
        val language = ThemedDelegate.getPhrase()?.split("_")
        val showLocale = language.isNullOrEmpty() || language.isEmpty()

        var lang: String? = null
        var country = ""

        if (!showLocale) {
            lang = language?.get(0)
            if ((language?.size ?: 0) > 1) country = language?.get(1) ?: ""
        }

        return Locale(lang ?: Locale.UK.language, country)
    }


    /**
     * The cached value wins over the preferences, so a language set through setLanguage is
     * returned without a preference read.
     */
    fun getLanguage(context: Context?): String {
        var localeStr = currentLanguage ?: loadLanguage(context)
        localeStr = ViewUtils.formatLanguage(localeStr)
        return localeStr
    }

    /**
     * With a null context, the default "en" is returned and the cache is left alone. Otherwise the
     * stored value, or "en" when none is stored, is cached as a side effect.
     */
    fun loadLanguage(context: Context?): String {
        val defaultLanguage = getDefaultLanguage()
        if (context == null) return defaultLanguage
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val language =
            preferences.getString("Locale.Helper.Selected.Language", defaultLanguage)
        currentLanguage = language ?: defaultLanguage
        return currentLanguage ?: defaultLanguage
    }

    /**
     * The flag, the cache and the preference are all written before the phrase is applied, so they
     * already hold the new language when the callback runs.
     */
    fun setLanguage(
        context: Context,
        languageString: String,
        callback: (() -> Unit)? = null
    ) {
        PrefsStore.getSecureInstance().putBoolean("language_selected", true)
        currentLanguage = languageString
        saveLanguagePreference(context, languageString)
        applyLanguagePhrase(context, languageString, callback)
    }

    private fun getDefaultLanguage() = "en"
}
