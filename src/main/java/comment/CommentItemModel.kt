/*
 * One comment's body, author and creation time, each nullable with a null default.
 */
package comment

data class CommentItemModel(
    val commentBody: String? = null,
    val userName: String? = null,
    val createdAtEpoch: Long? = null
)
