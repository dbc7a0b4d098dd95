/*
 * FAQ reply mapping success, data and meta onto a flag, ArticleData and ArticlesMetaData; all
 * nullable, kept by @Keep.
 */
package com.ixlevio.helpdesk.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SupportFAQResponseModel(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val articleData: ArticleData? = null,
    @SerializedName("meta") val metaData: ArticlesMetaData? = null
)
