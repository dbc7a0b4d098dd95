/*
 * Maps each request kind to an integer code and a display string; stringFromEnumValue looks up the
 * display string for a code.
 */
package app.landing.managers

import java.util.NoSuchElementException

enum class RequestKind(val enumValue: Int, val stringValue: String) {
    REQUEST_KIND_PHONE(0, "Phone"),
    REQUEST_KIND_EMAIL(1, "Email"),
    REQUEST_KIND_MOBILE_DEEP_LINK(2, "Deeplink"),
    REQUEST_KIND_WHATSAPP_LINK(3, "Whatsapp");
    companion object {
        /**
         * A matching code returns its string, so 2 gives "Deeplink"; a null or unknown code throws
         * NoSuchElementException.
         */
        fun stringFromEnumValue(integer: Int?): String {
            values().forEach {value ->
                if (integer!= null && value.enumValue == integer) {
                    return value.stringValue
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
