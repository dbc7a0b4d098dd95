/*
 * Gson fills both fields from one locale entry; a field stays null when its key is absent.
 */
package com.ixlevio.language.model

import com.google.gson.annotations.SerializedName

/** One entry of GET locales. */
class LanguageResponseModel {
    @SerializedName("language_code") var languageCode: String? = null
    @SerializedName("language_name") var languageName: String? = null
}
