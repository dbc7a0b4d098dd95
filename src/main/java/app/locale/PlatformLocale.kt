package app.locale

/*
 * Abstraction for Locale across pre- and post-API 24 Android runtime.
 */
interface PlatformLocale {
    /**
     * Returns a BCP 47 tag such as "en-US"; AppLocale equality and hashing use it.
     */
    fun getLanguageTag(): String
}
