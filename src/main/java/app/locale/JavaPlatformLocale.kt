/*
 * Wraps a java.util.Locale and reports its BCP 47 tag via toLanguageTag.
 */
package app.locale

import java.util.Locale

/*
 Java implementation of PlatformLocale.
 */
class JavaPlatformLocale(val javaLocale: Locale) : PlatformLocale {
    override fun getLanguageTag(): String {
        return javaLocale.toLanguageTag()
    }
}
