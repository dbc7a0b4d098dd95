/*
 * Gson shape of an articles reply: the article list and its category.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class ArticleData(
    @SerializedName("articles") val articlesList: List<Article>? = null,
    @SerializedName("category") val articleCategory: ArticleCategory? = null
)

/**
 * Holds only the category's more-articles link.
 */
data class ArticleCategory(
    @SerializedName("more_articles_url") val moreArticlesUrl: String? = null
)
