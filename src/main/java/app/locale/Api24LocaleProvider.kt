package app.locale

import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

/*
 LocaleProvider for API 24+ runtimes: the user's whole locale list, in preference order.
 */
@RequiresApi(24)
class Api24LocaleProvider : LocaleProvider {
    override fun getPlatformLocales(): List<PlatformLocale> {
        val locales = LocaleList.getDefault()
        return (0 until locales.size()).map { JavaPlatformLocale(locales[it]) }
    }

    override fun forLanguageTag(languageTag: String): PlatformLocale =
        JavaPlatformLocale(Locale.forLanguageTag(languageTag))
}
