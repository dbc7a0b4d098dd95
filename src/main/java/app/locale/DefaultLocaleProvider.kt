/*
 * Serves locales through java.util.Locale: the platform list holds only the default locale, and
 * tags are parsed with Locale.forLanguageTag.
 */
package app.locale

import java.util.Locale

/*
 LocaleProvider for pre-API 24 runtimes.
 */
class DefaultLocaleProvider : LocaleProvider {
    override fun getPlatformLocales(): List<PlatformLocale> {
        return listOf(JavaPlatformLocale(Locale.getDefault()))
    }

    override fun forLanguageTag(languageTag: String): PlatformLocale {
        return JavaPlatformLocale(Locale.forLanguageTag(languageTag))
    }
}
