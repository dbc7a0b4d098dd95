package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

/** A knowledge-base article; the extra "more articles" row links to the category page. */
data class Article(
    @SerializedName("title") val articleTitle: String? = null,
    @SerializedName("url") val articleUrl: String = "",
    val isMoreArticleItem: Boolean = false
)
