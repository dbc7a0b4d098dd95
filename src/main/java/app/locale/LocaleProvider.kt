package app.locale

/*
    Wrapper for delegating locale library calls to API 24+ or pre-API 24 runtimes.
 */
interface LocaleProvider {
    /**
     * May list several locales; AppLocale.create reads only the first.
     */
    fun getPlatformLocales(): List<PlatformLocale>
    fun forLanguageTag(languageTag: String): PlatformLocale
}
