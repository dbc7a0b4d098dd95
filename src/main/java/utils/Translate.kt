package utils

import base.BaseApplication

/** The app's string resource named [key] in the current language; [key] itself when there is none. */
fun translate(key: String): String {
    val context = BaseApplication.instance
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id != 0) context.getString(id) else key
}
