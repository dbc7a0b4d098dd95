/*
 * Gson flags for the article list: whether to show more articles, and the total count.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class ArticlesMetaData(
    @SerializedName("show_more_articles") val showMoreArticles: Boolean? = null,
    @SerializedName("total_article_count") val totalArticleCount: Int? = null
)
