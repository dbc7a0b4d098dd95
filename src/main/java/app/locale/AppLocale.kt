package app.locale

/*
Abstraction for Locale across pre- and post-API 24 Android runtime.
 */
class AppLocale(val platformLocale: PlatformLocale) {

    /**
     * Equality depends only on the language tag, not on which PlatformLocale backs it. hashCode
     * uses the same tag, so equal locales hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is AppLocale) {
            return false
        }
        val that = other
        // Reference equality
        return if (this === that) {
            true
        } else getLanguageTag() == that.getLanguageTag()
        // Compare data members
    }

    override fun hashCode(): Int {
        return getLanguageTag().hashCode()
    }

    override fun toString(): String {
        return getLanguageTag()
    }

    fun getLanguageTag(): String {
        return platformLocale.getLanguageTag()
    }

    // Builds an AppLocale from the first locale the platform reports
    companion object Factory {
        /**
         * get(0) throws IndexOutOfBoundsException if the provider reports an empty list.
         */
        fun create(): AppLocale {
            return AppLocale(PROVIDER.getPlatformLocales().get(0))
        }
    }

    /**
     * The tag is parsed by the shared PROVIDER, so the result follows the runtime's locale rules.
     */
    constructor(languageTag: String) : this(PROVIDER.forLanguageTag(languageTag))
}
